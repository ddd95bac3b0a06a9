/*
 * Keeps the dinosaur jump helper idle while a player is the controlling passenger. Injections at
 * the head of both jump overloads and of tick cancel each call, so the helper neither jumps nor
 * runs its per-tick logic. All three share one ridden check.
 */
package net.pelveno.jrtameall.mixin;

import net.minecraft.world.entity.player.Player;
import net.vit.jurassicreborn.common.entities.DinosaurEntity;
import net.vit.jurassicreborn.common.entities.ai.navigation.DinosaurJumpHelper;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DinosaurJumpHelper.class)
public abstract class DinosaurJumpHelperMixin {

    /**
     * Shadows the helper's own entity field, so the check reads the dinosaur this helper belongs
     * to.
     */
    @Shadow @Final private DinosaurEntity entity;

    /**
     * Only a Player counts as the rider; no passenger, or a non-player one, leaves the helper
     * working.
     */
    private boolean jr_tame_all$ridden() {
        return entity.getControllingPassenger() instanceof Player;
    }

    @Inject(method = "jump()V", at = @At("HEAD"), cancellable = true)
    private void jr_tame_all$suppressJumpVoid(CallbackInfo ci) {
        if (jr_tame_all$ridden()) {
            ci.cancel();
        }
    }

    @Inject(method = "jump(I)V", at = @At("HEAD"), cancellable = true)
    private void jr_tame_all$suppressJump(int height, CallbackInfo ci) {
        if (jr_tame_all$ridden()) {
            ci.cancel();
        }
    }

    /**
     * Cancelling at the head skips the whole tick body on every tick while ridden.
     */
    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void jr_tame_all$suppressTick(CallbackInfo ci) {
        if (jr_tame_all$ridden()) {
            ci.cancel();
        }
    }
}
