/*
 * Runs the loaded mod through one scripted session and checks each result: mounting with the
 * riding stick on both sides, steering, stamina-gated sprinting, jumps, the DESCEND and ATTACK
 * keys, the HUD bars and frozen metabolism. Each MC.tick advances only MC.level, so entities on
 * the server level move only in the final loop or through direct calls. The steps must keep their
 * order, because later checks reuse the ridden dinosaur, its stamina and earlier key presses.
 */
package example;

import com.github.alexthe666.citadel.client.model.container.TabulaModelContainer;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.pelveno.jrtameall.*;
import net.pelveno.jrtameall.client.JRKeys;
import net.pelveno.jrtameall.mixin.DinosaurModelAccessor;
import net.vit.jurassicreborn.client.render.entity.animation.*;
import net.vit.jurassicreborn.common.entities.DinosaurEntity;
import net.vit.jurassicreborn.common.entities.Dinosaurs.Dinosaur;
import net.vit.jurassicreborn.common.entities.EntityUtils.*;

/** The host's part, run by the loader; each line checks what it shows. */
public final class Example {
    static final Minecraft MC = Minecraft.getInstance();

    static <T extends LivingEntity> T spawn(Level level, T entity, double z) {
        entity.setPos(0, 0, z);
        level.addFreshEntity(entity);
        return entity;
    }

    static LivingEntity animal(Level level, double z) { return spawn(level, new PathfinderMob(new EntityType<>(), level) {}, z); }

    static void ticks(int count) {
        for (int tick = 0; tick < count; tick++) MC.tick();
    }

    /**
     * Press and release each get their own tick, so handlers see the key down on one tick and up
     * on the next.
     */
    static void click(KeyMapping key) {
        key.setDown(true);
        ticks(1);
        key.setDown(false);
        ticks(1);
    }

    /**
     * The claim is tested before anything is printed, so the log holds only lines that held.
     */
    static void show(String line, boolean holds) {
        if (!holds) throw new AssertionError("Not so: " + line);
        System.out.println(line);
    }

    public static void main(String[] args) {
        Map<GrowthStage, TabulaModelContainer> models = new EnumMap<>(GrowthStage.class);
        for (GrowthStage stage : GrowthStage.values()) models.put(stage, new TabulaModelContainer());
        Dinosaur rex = new Dinosaur(new Diet(Set.of(FoodType.MEAT)), new PoseHandler<>(Map.of(EntityAnimation.ATTACKING.get(), Map.of(GrowthStage.ADULT, 20f))), models);
        // Passes only if exactly these two mappings were registered, in this order.
        show("Keys registered: " + MC.options.keyMappings.stream().map(KeyMapping::getDefaultKey).toList(), MC.options.keyMappings.equals(List.of(JRKeys.DESCEND, JRKeys.ATTACK)));
        // The cast goes through Object because a mixin adds the accessor interface to Dinosaur at
        // load time.
        show("The model accessor gives the juvenile model", ((DinosaurModelAccessor) (Object) rex).jr_tame_all$getModelContainer(GrowthStage.JUVENILE) == models.get(GrowthStage.JUVENILE));
        Level server = new Level(false);
        DinosaurEntity wild = spawn(server, new DinosaurEntity(server, new EntityType<>(), rex), 50);
        wild.causeFallDamage(7, 1, null);
        // Health starts at 20, and the inherited rule ceil((7 - 3) × 1) would take 4.
        show("A 7-block fall costs a dinosaur 1 health, not 4", wild.getHealth() == 19);

        MC.level = new Level(true);
        MC.player = spawn(MC.level, new LocalPlayer(MC.level, spawn(server, new ServerPlayer(server), 0)), 0);
        List<DinosaurEntity> tamed = new ArrayList<>();
        // Each side gets its own dinosaur on its own level, owned by that side's player.
        for (Player player : List.of(MC.player, MC.player.connection)) {
            DinosaurEntity dino = spawn(player.level(), new DinosaurEntity(player.level(), new EntityType<>(), rex), 0);
            dino.setOwner(player);
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(JRTameAll.RIDING_STICK.get()));
            dino.interact(player, InteractionHand.MAIN_HAND);
            tamed.add(dino);
        }
        DinosaurEntity ridden = tamed.get(0);
        show("The owner mounts with the riding stick on both sides", MC.player.getVehicle() == ridden && MC.player.connection.getVehicle() == tamed.get(1));
        MC.player.setYRot(90);
        MC.player.zza = 1;
        // Yaw 90 gives a view vector toward negative x, so forward input carries the dino west.
        ticks(20);
        double walked = -ridden.getX();
        MC.player.setSprinting(true);
        ticks(20);
        RidingStaminaAccess stamina = (RidingStaminaAccess) ridden;
        // To pass, the sprinting stretch must be more than 1.4 times the walk. Speed goes from 0.7
        // to 1.05, and with the 0.6 carry-over the step per tick tends to 1.75 when walking and
        // 2.625 when sprinting.
        show(String.format("Steered west %.0f blocks in 20 ticks, then %.0f sprinting", walked, -ridden.getX() - walked), ridden.getYRot() == 90 && -ridden.getX() > 2.4 * walked && stamina.jr_tame_all$getRidingStamina() == 80);
        stamina.jr_tame_all$setRidingStamina(0);
        ticks(21);
        show("Sprint stops at stamina 0, which refills", !MC.player.isSprinting() && stamina.jr_tame_all$getRidingStamina() == 20);
        MC.player.zza = 0;
        // aiStep is called directly, so each queued jump applies at once on either level.
        for (DinosaurEntity dino : List.of(ridden, wild)) {
            dino.getJumpControl().jump();
            dino.aiStep();
        }
        show("A jump lifts the free dino, not the ridden one", wild.getY() > 0 && ridden.getY() == 0);
        click(JRKeys.DESCEND);
        show("DESCEND pushes the ridden dino down", ridden.getY() < 0);

        // Yaw 0 faces positive z, so one mob stands 4 blocks ahead of the rider and one 4 blocks
        // behind.
        LivingEntity ahead = animal(server, 4), behind = animal(server, -4);
        MC.player.setYRot(0);
        click(JRKeys.ATTACK);
        click(JRKeys.ATTACK);
        // All start at 20 health: 18 is one 2-point hit, and 40 means neither the mob behind nor
        // the server player was hurt.
        show("ATTACK twice hurts the mob ahead once, no one else; both sides cool down", ahead.getHealth() == 18 && behind.getHealth() + MC.player.connection.getHealth() == 40
                && tamed.stream().allMatch(dino -> ((MountedAttackAccess) dino).jr_tame_all$getMountedAttackCooldown() > 15));
        GuiGraphics gui = NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(new GuiGraphics(320, 240))).getGuiGraphics();
        show("The HUD draws a yellow stamina bar and a green cooldown bar", gui.image.getRGB(70, 191) == 0xFFFFFFAA && gui.image.getRGB(70, 175) == 0xFFAAFFAA);

        for (boolean frozen : new boolean[] {true, false}) {
            // The frozen pass runs first and tops both values up to full, so the unfrozen pass
            // starts from there.
            JRTameAllConfig.TAMED_METABOLISM_FROZEN.set(frozen);
            for (int tick = 0; tick < 10; tick++) server.tickEntities();
            MetabolismContainer metabolism = tamed.get(1).getMetabolism();
            show("frozenMetabolism " + frozen + ": tamed energy " + metabolism.getEnergy() + ", water " + metabolism.getWater(),
                    metabolism.getWater() == metabolism.getEnergy() && metabolism.getEnergy() == (frozen ? 100 : 90) && wild.getMetabolism().getWater() < 90);
        }
    }
}
