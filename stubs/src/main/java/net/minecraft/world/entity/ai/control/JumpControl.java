// Minecraft stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.LivingEntity;

public class JumpControl {
    private final LivingEntity mob;
    protected boolean jump;
    public JumpControl(LivingEntity mob) { this.mob = mob; }
    public void jump() { jump = true; }
    public void tick() { mob.setJumping(jump); jump = false; }
}
