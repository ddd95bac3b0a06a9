// NeoForge stand-in.
package net.neoforged.neoforge.network;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    public static final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, ServerPlayer>> TO_SERVER = new HashMap<>();
    /**
     * Calls the registered handler directly rather than sending a packet.
     */
    public static void sendToServer(CustomPacketPayload payload) { TO_SERVER.get(payload.type()).accept(payload, Minecraft.getInstance().player.connection); }
}
