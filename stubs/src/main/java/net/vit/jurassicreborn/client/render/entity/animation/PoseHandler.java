// Jurassic Reborn stand-in.
package net.vit.jurassicreborn.client.render.entity.animation;

import com.github.alexthe666.citadel.animation.Animation;
import java.util.Map;
import net.vit.jurassicreborn.common.entities.EntityUtils.GrowthStage;

public record PoseHandler<T>(Map<Animation, Map<GrowthStage, Float>> lengths) {
    public float getAnimationLength(Animation animation, GrowthStage stage) { return lengths.get(animation).get(stage); }
}
