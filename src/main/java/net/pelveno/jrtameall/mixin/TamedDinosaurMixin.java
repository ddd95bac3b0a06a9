/*
 * Merges into DinosaurEntity so that its owner can ride and steer it with a matching riding stick.
 * mobInteract is intercepted to mount the owner, getControllingPassenger then hands control to a
 * rider holding the stick, and the ridden movement hooks turn that rider's yaw, input and sprint
 * into the dinosaur's motion. A per-entity stamina counter, read and written through
 * RidingStaminaAccess, decides whether sprinting is allowed, and this class never changes it
 * itself. When the config flag is on, any owned dinosaur also has its energy and water refilled at
 * the end of each aiStep.
 */
package net.pelveno.jrtameall.mixin;

import java.util.UUID;

import net.pelveno.jrtameall.JRTameAllConfig;
import net.pelveno.jrtameall.RidingStaminaAccess;
import net.pelveno.jrtameall.item.RidingStickItem;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.vit.jurassicreborn.common.entities.DinosaurEntity;
import net.vit.jurassicreborn.common.entities.EntityUtils.MetabolismContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DinosaurEntity.class)
public abstract class TamedDinosaurMixin extends PathfinderMob implements RidingStaminaAccess {

    @Unique private static final int jr_tame_all$STAMINA_MAX = 100;

    /**
     * Starts full. The setter does not clamp, and canSprint treats any value of 0 or less as
     * empty.
     */
    @Unique private int jr_tame_all$stamina = jr_tame_all$STAMINA_MAX;

    protected TamedDinosaurMixin(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Shadow public abstract boolean isOwner(Player player);
    @Shadow public abstract UUID getOwner();
    @Shadow public abstract MetabolismContainer getMetabolism();

    /**
     * TAIL runs after everything else in aiStep, so whatever aiStep did to energy and water this
     * tick is undone; a null owner is skipped.
     */
    @Inject(method = "aiStep()V", at = @At("TAIL"))
    private void jr_tame_all$freezeMetabolism(CallbackInfo ci) {
        if (JRTameAllConfig.TAMED_METABOLISM_FROZEN.get() && this.getOwner() != null) {
            MetabolismContainer metabolism = this.getMetabolism();
            metabolism.setEnergy(metabolism.getMaxEnergy());
            metabolism.setWater(metabolism.getMaxWater());
        }
    }

    /**
     * Sneaking, another item in hand, a non-owner or an existing passenger falls through to the
     * normal interaction. A mount cancels it and answers SUCCESS on the client and CONSUME on the
     * server.
     */
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void jr_tame_all$mount(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        if (this.isOwner(player) && RidingStickItem.isRidingStickFor(player.getItemInHand(hand), (DinosaurEntity) (Object) this)
                && !player.isSecondaryUseActive() && !this.isVehicle()) {
            player.startRiding(this);
            cir.setReturnValue(InteractionResult.sidedSuccess(this.level().isClientSide));
        }
    }

    /**
     * Either hand counts here, though mounting checks only the hand that was used; without a
     * stick, the inherited rule applies.
     */
    @Override
    public LivingEntity getControllingPassenger() {
        DinosaurEntity dino = (DinosaurEntity) (Object) this;
        if (this.getFirstPassenger() instanceof Player p
                && (RidingStickItem.isRidingStickFor(p.getMainHandItem(), dino) || RidingStickItem.isRidingStickFor(p.getOffhandItem(), dino))) {
            return p;
        }
        return super.getControllingPassenger();
    }

    @Override
    protected void tickRidden(Player rider, Vec3 input) {
        this.setYRot(rider.getYRot());
    }

    /**
     * Strafe is halved and vertical input is dropped: xxa 1 with zza 1 gives (0.5, 0, 1).
     */
    @Override
    protected Vec3 getRiddenInput(Player rider, Vec3 input) {
        return new Vec3(rider.xxa * 0.5f, 0, rider.zza);
    }

    /**
     * Sprinting multiplies the dinosaur's own speed by 1.5, for example 0.7 to 1.05.
     */
    @Override
    protected float getRiddenSpeed(Player rider) {
        float speed = (float) this.getAttributeValue(Attributes.MOVEMENT_SPEED);
        return rider.isSprinting() ? speed * 1.5f : speed;
    }

    @Override
    public boolean canSprint() {
        return this.jr_tame_all$stamina > 0;
    }

    @Override
    public int jr_tame_all$getRidingStamina() {
        return this.jr_tame_all$stamina;
    }

    @Override
    public void jr_tame_all$setRidingStamina(int v) {
        this.jr_tame_all$stamina = v;
    }

    @Override
    public int jr_tame_all$getRidingStaminaMax() {
        return jr_tame_all$STAMINA_MAX;
    }
}
