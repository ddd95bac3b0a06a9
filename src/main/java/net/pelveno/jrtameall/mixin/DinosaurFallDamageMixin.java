/*
 * Raises the fall height dinosaur entities tolerate by passing a shortened distance to the
 * inherited fall-damage calculation; the mixin merges this override into DinosaurEntity.
 */
package net.pelveno.jrtameall.mixin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.vit.jurassicreborn.common.entities.DinosaurEntity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(DinosaurEntity.class)
public abstract class DinosaurFallDamageMixin extends PathfinderMob {

    protected DinosaurFallDamageMixin(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /** Dinosaurs can fall 3 blocks further than usual before taking damage. */
    @Override
    protected int calculateFallDamage(float fallDistance, float damageMultiplier) {
        // A 5-block fall reaches the inherited calculation as a 2-block fall.
        return super.calculateFallDamage(fallDistance - 3f, damageMultiplier);
    }
}
