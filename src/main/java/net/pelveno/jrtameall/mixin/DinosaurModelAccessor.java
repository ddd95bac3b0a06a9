/*
 * Exposes Dinosaur's getModelContainer, which fetches the Tabula model container for a growth
 * stage, through a mixin invoker.
 */
package net.pelveno.jrtameall.mixin;

import com.github.alexthe666.citadel.client.model.container.TabulaModelContainer;

import net.vit.jurassicreborn.common.entities.Dinosaurs.Dinosaur;
import net.vit.jurassicreborn.common.entities.EntityUtils.GrowthStage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Dinosaur.class)
public interface DinosaurModelAccessor {

    /**
     * Callers cast a Dinosaur to this interface to reach the method.
     */
    @Invoker("getModelContainer")
    TabulaModelContainer jr_tame_all$getModelContainer(GrowthStage stage);
}
