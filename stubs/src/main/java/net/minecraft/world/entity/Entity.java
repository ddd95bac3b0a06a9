// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private float yRot;
    private boolean sprinting;
    protected Entity(EntityType<?> type, Level level) { this.level = level; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    /**
     * A fixed 2×2×2 box for every entity, unlike Minecraft's size per type.
     */
    public AABB getBoundingBox() { return new AABB(getX() - 1, getY(), getZ() - 1, getX() + 1, getY() + 2, getZ() + 1); }
    public double distanceToSqr(Vec3 v) { return position.distanceToSqr(v); }
    /**
     * Ignores pitch, unlike Minecraft, whose view vector tilts with xRot.
     */
    public Vec3 getViewVector(float partialTick) { return new Vec3(-Math.sin(Math.toRadians(yRot)), 0, Math.cos(Math.toRadians(yRot))); }
    public boolean isSpectator() { return false; }
    public boolean isSprinting() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean canSprint() { return false; }
    public Entity getVehicle() { return vehicle; }
    public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    /**
     * Never refuses and never leaves a previous vehicle, unlike Minecraft's startRiding.
     */
    public boolean startRiding(Entity vehicle) { this.vehicle = vehicle; return vehicle.passengers.add(this); }
    public LivingEntity getControllingPassenger() { return null; }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public DamageSources damageSources() { return new DamageSources(); }
    public void playSound(SoundEvent sound, float volume, float pitch) {}
    public void tick() {}
}
