// Jurassic Reborn stand-in.
package net.vit.jurassicreborn.common.entities.Dinosaurs;

import com.github.alexthe666.citadel.client.model.container.TabulaModelContainer;
import java.util.Map;
import net.vit.jurassicreborn.client.render.entity.animation.PoseHandler;
import net.vit.jurassicreborn.common.entities.EntityUtils.*;

public record Dinosaur(Diet getDiet, PoseHandler<?> getPoseHandler, Map<GrowthStage, TabulaModelContainer> models) {
    public TabulaModelContainer getModelContainer(GrowthStage stage) { return models.get(stage); }
}
