/*
 * Adds a rider-triggered attack to dinosaur entities. jr_tame_all$mountedAttack acts only on the
 * server, off cooldown, for the controlling rider, and while the dinosaur is awake, not ordered to
 * sit and not a carcass. It starts a cooldown, damages every entity from
 * MountedAttackTargeting.coneTargets, and plays the attack animation and sound even when nothing
 * is hit. The cooldown counts down once per aiStep, and MountedAttackAccess exposes its remaining
 * and full values.
 */
package net.pelveno.jrtameall.mixin;

import com.github.alexthe666.citadel.animation.Animation;

import java.util.List;

import net.pelveno.jrtameall.MountedAttackAccess;
import net.pelveno.jrtameall.MountedAttackTargeting;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.vit.jurassicreborn.client.render.entity.animation.EntityAnimation;
import net.vit.jurassicreborn.common.entities.DinosaurEntity;
import net.vit.jurassicreborn.common.entities.Dinosaurs.Dinosaur;
import net.vit.jurassicreborn.common.entities.EntityUtils.GrowthStage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DinosaurEntity.class)
public abstract class DinosaurMountedAttackMixin extends PathfinderMob implements MountedAttackAccess {

    /**
     * Ticks left before another mounted attack is allowed; any value above zero blocks it.
     */
    @Unique private int jr_tame_all$mountedAttackCooldown;
    /**
     * The value the cooldown was last reset to; stays 0 until the first attack.
     */
    @Unique private int jr_tame_all$mountedAttackCooldownTotal;

    protected DinosaurMountedAttackMixin(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Shadow public abstract Dinosaur getDinosaur();
    @Shadow public abstract DinosaurEntity.Order getOrder();
    @Shadow public abstract boolean isSleeping();
    @Shadow public abstract boolean isCarcass();
    @Shadow public abstract GrowthStage getGrowthStage();
    @Shadow public abstract SoundEvent getSoundForAnimation(Animation animation);
    @Shadow public abstract void setAnimation(Animation animation);
    @Shadow public abstract boolean doHurtTarget(Entity target);

    /**
     * Runs at the start of each aiStep; the check stops the count from going below zero.
     */
    @Inject(method = "aiStep()V", at = @At("HEAD"))
    private void jr_tame_all$tickMountedAttackCooldown(CallbackInfo ci) {
        if (this.jr_tame_all$mountedAttackCooldown > 0) {
            this.jr_tame_all$mountedAttackCooldown--;
        }
    }

    @Override
    public void jr_tame_all$mountedAttack(Player rider, Vec3 lookDir) {
        if (this.level().isClientSide) {
            return;
        }
        if (this.jr_tame_all$mountedAttackCooldown > 0) {
            return;
        }
        // Identity check: the given player must be the one steering, not just any passenger.
        if (this.getControllingPassenger() != rider) {
            return;
        }
        if (this.isSleeping() || this.getOrder() == DinosaurEntity.Order.SIT || this.isCarcass()) {
            return;
        }

        // The cooldown starts before targeting, so a swing that hits nothing still costs a full
        // cooldown.
        jr_tame_all$startMountedAttackCooldown();

        // The cast through Object is needed because this class is not a DinosaurEntity at compile
        // time.
        List<LivingEntity> targets = MountedAttackTargeting.coneTargets((DinosaurEntity) (Object) this, rider, lookDir);
        if (!targets.isEmpty()) {
            this.setAnimation(EntityAnimation.ATTACKING.get());
            // Damage and source are computed once, so every target in the cone takes the same full
            // amount.
            float damage = (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE);
            DamageSource source = this.damageSources().mobAttack(this);
            for (LivingEntity target : targets) {
                target.hurt(source, damage);
            }
        } else {
            this.setAnimation(EntityAnimation.ATTACKING.get());
        }

        this.playSound(this.getSoundForAnimation(EntityAnimation.ATTACKING.get()), this.getSoundVolume(), this.getVoicePitch());
    }

    @Override
    public void jr_tame_all$startMountedAttackCooldown() {
        // Truncates the attack animation length for the current growth stage and floors it at 1;
        // e.g. 12.7 gives 12 and 0.4 gives 1, so each attack blocks at least one aiStep.
        this.jr_tame_all$mountedAttackCooldownTotal = Math.max(1, (int) this.getDinosaur().getPoseHandler().getAnimationLength(EntityAnimation.ATTACKING.get(), this.getGrowthStage()));
        this.jr_tame_all$mountedAttackCooldown = this.jr_tame_all$mountedAttackCooldownTotal;
    }

    @Override
    public int jr_tame_all$getMountedAttackCooldown() {
        return this.jr_tame_all$mountedAttackCooldown;
    }

    @Override
    public int jr_tame_all$getMountedAttackCooldownTotal() {
        return this.jr_tame_all$mountedAttackCooldownTotal;
    }
}
