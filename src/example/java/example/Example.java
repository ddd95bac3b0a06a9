package example;

import com.github.alexthe666.citadel.client.model.container.TabulaModelContainer;
import java.io.File;
import java.util.*;
import javax.imageio.ImageIO;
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

/** The host's part, run after the loader: a player on a client and a server, riding a tamed meat eater. */
public final class Example {
    static final Minecraft MC = Minecraft.getInstance();
    static final Map<GrowthStage, TabulaModelContainer> MODELS = new EnumMap<>(GrowthStage.class);
    static final Dinosaur REX = new Dinosaur(new Diet(Set.of(FoodType.MEAT)), new PoseHandler<>(Map.of(EntityAnimation.ATTACKING.get(), Map.of(GrowthStage.ADULT, 20f))), MODELS);

    static <T extends LivingEntity> T spawn(Level level, T entity, double z) {
        entity.setPos(0, 0, z);
        level.addFreshEntity(entity);
        return entity;
    }

    static LivingEntity animal(Level level, double z) { return spawn(level, new PathfinderMob(new EntityType<>(1, 1), level) {}, z); }

    static DinosaurEntity dinosaur(Level level, double z) { return spawn(level, new DinosaurEntity(level, new EntityType<>(2, 2), REX), z); }

    /** A key held for a client tick, then released for another. */
    static void click(KeyMapping key) {
        for (boolean down : new boolean[] {true, false}) {
            key.setDown(down);
            MC.tick();
        }
    }

    static void show(Object... parts) { System.out.println(Arrays.toString(parts)); }

    public static void main(String[] args) throws Exception {
        for (GrowthStage stage : GrowthStage.values()) MODELS.put(stage, new TabulaModelContainer());
        show("keys", MC.options.keyMappings.stream().map(KeyMapping::getDefaultKey).toList(), "juvenile model", ((DinosaurModelAccessor) (Object) REX).jr_tame_all$getModelContainer(GrowthStage.JUVENILE) == MODELS.get(GrowthStage.JUVENILE));
        Level server = new Level(false);
        LivingEntity wild = dinosaur(server, 50), other = animal(server, 60);
        wild.causeFallDamage(7, 1, null);
        other.causeFallDamage(7, 1, null);
        show("7-block fall, health of a dinosaur", wild.getHealth(), "of another mob", other.getHealth());

        MC.level = new Level(true);
        MC.player = spawn(MC.level, new LocalPlayer(MC.level, spawn(server, new ServerPlayer(server), 0)), 0);
        List<DinosaurEntity> tamed = new ArrayList<>();
        for (Player player : List.of(MC.player, MC.player.connection)) {
            tamed.add(dinosaur(player.level(), 0));
            tamed.getLast().setOwner(player);
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(JRTameAll.RIDING_STICK.get()));
            show("owner right-clicks with the riding stick", tamed.getLast().interact(player, InteractionHand.MAIN_HAND), "riding", player.getVehicle() == tamed.getLast());
        }
        DinosaurEntity ridden = tamed.get(0);
        MC.player.zza = 1;
        for (int tick = 1; tick <= 150; tick++) {
            if (tick == 21) MC.player.setSprinting(true);
            MC.tick();
            if (tick == 20 || tick == 120 || tick == 150) show("tick", tick, "z", Math.round(ridden.getZ()), "sprinting", MC.player.isSprinting(), "stamina", ((RidingStaminaAccess) ridden).jr_tame_all$getRidingStamina());
        }
        MC.player.zza = 0;
        for (DinosaurEntity dino : List.of(ridden, (DinosaurEntity) wild)) {
            dino.getJumpControl().jump();
            dino.aiStep();
        }
        click(JRKeys.DESCEND);
        show("jump asked: y of the free dino", wild.getY(), "of the ridden one, after DESCEND", ridden.getY());

        LivingEntity ahead = animal(server, 4), behind = animal(server, -4);
        click(JRKeys.ATTACK);
        click(JRKeys.ATTACK);
        show("ATTACK twice, health ahead", ahead.getHealth(), "behind", behind.getHealth(), "rider", MC.player.connection.getHealth(), "sounds", server.sounds.size(),
                "cooldowns", tamed.stream().map(dino -> ((MountedAttackAccess) dino).jr_tame_all$getMountedAttackCooldown()).toList());
        GuiGraphics gui = NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(new GuiGraphics(320, 240))).getGuiGraphics();
        ImageIO.write(gui.image, "png", new File("hud.png"));
        show("hud.png bars: stamina", Integer.toHexString(gui.image.getRGB(70, 191)), "cooldown", Integer.toHexString(gui.image.getRGB(70, 175)));

        for (boolean frozen : new boolean[] {true, false}) {
            JRTameAllConfig.TAMED_METABOLISM_FROZEN.set(frozen);
            for (int tick = 0; tick < 10; tick++) server.tickEntities();
            show("frozenMetabolism", frozen, "energy, water: tamed", tamed.get(1).getMetabolism().getEnergy(), tamed.get(1).getMetabolism().getWater(),
                    "wild", ((DinosaurEntity) wild).getMetabolism().getEnergy(), ((DinosaurEntity) wild).getMetabolism().getWater());
        }
    }
}
