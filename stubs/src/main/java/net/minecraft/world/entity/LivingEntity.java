// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    public float xxa, zza;
    protected boolean jumping;
    private float health = 20, speed;
    private ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public float getHealth() { return health; }
    /**
     * Takes the raw amount, with no armour, immunity or death, all of which Minecraft's hurt
     * applies.
     */
    public boolean hurt(DamageSource source, float amount) { health -= amount; return true; }
    public double getAttributeValue(Attribute attribute) { return attribute.defaultValue(); }
    protected float getSoundVolume() { return 1; }
    public float getVoicePitch() { return 1; }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) mainHand = stack; else offHand = stack; }
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offHand; }
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) { int damage = calculateFallDamage(distance, multiplier); return damage > 0 && hurt(source, damage); }
    protected int calculateFallDamage(float fallDistance, float damageMultiplier) { return (int) Math.ceil((fallDistance - 3) * damageMultiplier); }
    public void setJumping(boolean jumping) { this.jumping = jumping; }
    public void tick() { aiStep(); }
    protected void serverAiStep() {}
    protected void tickRidden(Player rider, Vec3 input) {}
    protected Vec3 getRiddenInput(Player rider, Vec3 input) { return input; }
    protected float getRiddenSpeed(Player rider) { return speed; }
    public void aiStep() {
        serverAiStep();
        // Adds 0.42 upward on every aiStep while jumping, even in mid-air, whereas Minecraft jumps
        // only from the ground.
        if (jumping) setDeltaMovement(getDeltaMovement().add(0, 0.42, 0));
        Vec3 input = new Vec3(xxa, 0, zza);
        if (getControllingPassenger() instanceof Player rider) {
            input = getRiddenInput(rider, input);
            tickRidden(rider, input);
            speed = getRiddenSpeed(rider);
        }
        travel(input);
    }
    /**
     * No gravity or collision and a fixed 0.6 carry-over, unlike Minecraft.
     */
    public void travel(Vec3 in) {
        double sin = Math.sin(Math.toRadians(getYRot())), cos = Math.cos(Math.toRadians(getYRot()));
        Vec3 d = getDeltaMovement().add((in.x * cos - in.z * sin) * speed, 0, (in.z * cos + in.x * sin) * speed);
        setPos(getX() + d.x, getY() + d.y, getZ() + d.z);
        setDeltaMovement(d.scale(0.6));
    }
}
