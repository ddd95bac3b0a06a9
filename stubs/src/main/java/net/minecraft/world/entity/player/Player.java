// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    protected Player(Level level) { super(new EntityType<>(), level); }
    /**
     * Never sneaking here, unlike Minecraft.
     */
    public boolean isSecondaryUseActive() { return false; }
}
