/*
 * Sets up the jr_tame_all mod when the loader constructs it. It registers the common config, puts
 * the riding stick in a deferred item register bound to the mod bus, and registers one
 * client-to-server payload, which MountedAttackPayload::handle handles.
 */
package net.pelveno.jrtameall;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.pelveno.jrtameall.item.RidingStickItem;
import net.pelveno.jrtameall.network.MountedAttackPayload;
import net.vit.jurassicreborn.common.entities.EntityUtils.FoodType;

@Mod("jr_tame_all")
public class JRTameAll {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("jr_tame_all");

    /**
     * The stick is created lazily at registration, with four food types passed to its constructor.
     */
    public static final DeferredItem<RidingStickItem> RIDING_STICK = ITEMS.register("riding_stick",
            () -> new RidingStickItem(new Item.Properties(), FoodType.MEAT, FoodType.FISH, FoodType.INSECT, FoodType.FILTER));

    public JRTameAll(IEventBus modEventBus, ModContainer container) {
        container.registerConfig(ModConfig.Type.COMMON, JRTameAllConfig.SPEC);
        // Without this binding the deferred RIDING_STICK never resolves, and get() fails.
        ITEMS.register(modEventBus);
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1")
                .playToServer(MountedAttackPayload.TYPE, MountedAttackPayload.STREAM_CODEC, MountedAttackPayload::handle));
    }
}
