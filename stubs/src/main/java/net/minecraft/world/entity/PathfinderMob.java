// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends LivingEntity {
    protected JumpControl jumpControl = new JumpControl(this);
    protected PathfinderMob(EntityType<?> type, Level level) { super(type, level); }
    public JumpControl getJumpControl() { return jumpControl; }
    /**
     * Only ticks the jump control, unlike Minecraft, which also runs goals and navigation.
     */
    protected void serverAiStep() { jumpControl.tick(); }
    public InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
