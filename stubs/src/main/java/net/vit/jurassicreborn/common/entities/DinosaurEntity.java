// Jurassic Reborn stand-in.
package net.vit.jurassicreborn.common.entities;

import com.github.alexthe666.citadel.animation.Animation;
import java.util.UUID;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.vit.jurassicreborn.common.entities.Dinosaurs.Dinosaur;
import net.vit.jurassicreborn.common.entities.EntityUtils.*;
import net.vit.jurassicreborn.common.entities.ai.navigation.DinosaurJumpHelper;

public class DinosaurEntity extends PathfinderMob {
    private final Dinosaur dinosaur;
    private final MetabolismContainer metabolism = new MetabolismContainer();
    private UUID owner;
    public DinosaurEntity(Level level, EntityType<? extends DinosaurEntity> type, Dinosaur dinosaur) { super(type, level); this.dinosaur = dinosaur; jumpControl = new DinosaurJumpHelper(this); }
    public void aiStep() { if (!level().isClientSide) metabolism.update(); super.aiStep(); }
    public InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean doHurtTarget(Entity target) { return false; }
    public Dinosaur getDinosaur() { return dinosaur; }
    public MetabolismContainer getMetabolism() { return metabolism; }
    public GrowthStage getGrowthStage() { return GrowthStage.ADULT; }
    public Order getOrder() { return Order.FOLLOW; }
    public UUID getOwner() { return owner; }
    public boolean isOwner(Player player) { return player.getUUID().equals(owner); }
    public void setOwner(Player player) { owner = player.getUUID(); }
    public boolean isSleeping() { return false; }
    public boolean isCarcass() { return false; }
    public void setAnimation(Animation animation) {}
    public SoundEvent getSoundForAnimation(Animation animation) { return new SoundEvent("jurassicreborn:dinosaur_attack"); }
    public enum Order { WANDER, FOLLOW, SIT }
}
