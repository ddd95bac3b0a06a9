// NeoForge stand-in.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.*;
import java.util.function.BiConsumer;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        // Round-trips the payload through the codec and calls the handler locally, with no
        // network.
        PacketDistributor.TO_SERVER.put(type, (payload, player) -> { ByteBuf buf = Unpooled.buffer(); codec.encode(buf, (T) payload); handler.accept(codec.decode(buf), () -> player); });
    }
}
