/*
 * Carries a rider's look direction from client to server as three floats and, on the server, asks
 * the dinosaur the player is riding to attack along that direction. The codec writes x, y, z and
 * reads them back in that order, and handle rebuilds a Vec3 from the floats before calling the
 * mounted-attack hook.
 */
package net.pelveno.jrtameall.network;

import io.netty.buffer.ByteBuf;

import net.pelveno.jrtameall.MountedAttackAccess;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.vit.jurassicreborn.common.entities.DinosaurEntity;

public record MountedAttackPayload(float dirX, float dirY, float dirZ) implements CustomPacketPayload {

    public static final Type<MountedAttackPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("jr_tame_all", "mounted_attack"));

    public static final StreamCodec<ByteBuf, MountedAttackPayload> STREAM_CODEC = StreamCodec.of(
            MountedAttackPayload::encode,
            MountedAttackPayload::decode
    );

    /**
     * Narrows each double component to float, so precision beyond a float is lost in transit.
     */
    public MountedAttackPayload(Vec3 lookDir) {
        this((float) lookDir.x, (float) lookDir.y, (float) lookDir.z);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(MountedAttackPayload payload, IPayloadContext context) {
        if (!(context.player() instanceof ServerPlayer serverPlayer)) return;

        // Drops the packet when the sender is not riding a DinosaurEntity, so the cast below runs
        // only for a ridden dinosaur.
        if (!(serverPlayer.getVehicle() instanceof DinosaurEntity dino)) return;

        ((MountedAttackAccess) dino).jr_tame_all$mountedAttack(
                serverPlayer,
                new Vec3(payload.dirX(), payload.dirY(), payload.dirZ())
        );
    }

    /**
     * Reads the floats in the order encode writes them, twelve bytes per payload.
     */
    private static MountedAttackPayload decode(ByteBuf buf) {
        return new MountedAttackPayload(
                buf.readFloat(),
                buf.readFloat(),
                buf.readFloat()
        );
    }

    private static void encode(ByteBuf buf, MountedAttackPayload payload) {
        buf.writeFloat(payload.dirX());
        buf.writeFloat(payload.dirY());
        buf.writeFloat(payload.dirZ());
    }
}
