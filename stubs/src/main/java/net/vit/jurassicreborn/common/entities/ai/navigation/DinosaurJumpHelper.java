// Jurassic Reborn stand-in.
package net.vit.jurassicreborn.common.entities.ai.navigation;

import net.minecraft.world.entity.ai.control.JumpControl;
import net.vit.jurassicreborn.common.entities.DinosaurEntity;

public class DinosaurJumpHelper extends JumpControl {
    private final DinosaurEntity entity;
    public DinosaurJumpHelper(DinosaurEntity entity) { super(entity); this.entity = entity; }
    public void jump() { super.jump(); }
    public void jump(int height) { super.jump(); }
    public void tick() { super.tick(); }
}
