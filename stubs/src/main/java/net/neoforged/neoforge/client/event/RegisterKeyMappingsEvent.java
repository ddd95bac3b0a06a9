// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.*;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    private final Minecraft.Options options;
    public RegisterKeyMappingsEvent(Minecraft.Options options) { this.options = options; }
    public void register(KeyMapping key) { options.keyMappings.add(key); }
}
