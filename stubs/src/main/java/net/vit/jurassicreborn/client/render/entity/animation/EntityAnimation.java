// Jurassic Reborn stand-in.
package net.vit.jurassicreborn.client.render.entity.animation;

import com.github.alexthe666.citadel.animation.Animation;

public enum EntityAnimation {
    ATTACKING;
    private final Animation animation = new Animation();
    public Animation get() { return animation; }
}
