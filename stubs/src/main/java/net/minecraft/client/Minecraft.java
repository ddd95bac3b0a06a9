// Minecraft stand-in.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    public Level level;
    public LocalPlayer player;
    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Ticks entities and posts only the Post event, unlike Minecraft's full tick.
     */
    public void tick() { level.tickEntities(); NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }
    public static class Options { public final List<KeyMapping> keyMappings = new ArrayList<>(); }
}
