package net.pelveno.jrtameall.mixin;

import java.util.UUID;

import net.pelveno.jrtameall.JRTameAllConfig;
import net.vit.jurassicreborn.common.entities.DinosaurEntity;
import net.vit.jurassicreborn.common.entities.EntityUtils.MetabolismContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DinosaurEntity.class)
public abstract class DinosaurMetabolismMixin {

    @Shadow public abstract UUID getOwner();
    @Shadow public abstract MetabolismContainer getMetabolism();

    /** Tamed dinosaurs keep energy and water at max while frozenMetabolism is on. */
    @Inject(method = "aiStep()V", at = @At("TAIL"))
    private void jr_tame_all$freezeMetabolism(CallbackInfo ci) {
        if (JRTameAllConfig.TAMED_METABOLISM_FROZEN.get() && this.getOwner() != null) {
            MetabolismContainer metabolism = this.getMetabolism();
            metabolism.setEnergy(metabolism.getMaxEnergy());
            metabolism.setWater(metabolism.getMaxWater());
        }
    }
}
