/*
 * Declares two client key mappings in one shared category and registers both on the mod event bus
 * during RegisterKeyMappingsEvent, so they appear in the controls screen and can be rebound; other
 * client code reads their state through the static fields.
 */
package net.pelveno.jrtameall.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

/**
 * Быстрое объявление клавиш (registered by EventBusSubscriber)
 * DESCEND — спуск (дефолт LeftCtrl)
 * ATTACK  — атака (дефолт средняя кнопка мыши через Type.MOUSE)
 */
@EventBusSubscriber(modid = "jr_tame_all", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class JRKeys {
    public static final KeyMapping DESCEND = new KeyMapping(
            "key.jr_tame_all.descend",
            GLFW.GLFW_KEY_LEFT_CONTROL,
            "key.categories.jr_tame_all"
    );

    /**
     * Built with the mouse input type and limited to the in-game conflict context, so the middle
     * button only conflicts with bindings active in that same context.
     */
    public static final KeyMapping ATTACK = new KeyMapping(
            "key.jr_tame_all.attack",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.MOUSE,
            GLFW.GLFW_MOUSE_BUTTON_MIDDLE,
            "key.categories.jr_tame_all"
    );

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(DESCEND);
        event.register(ATTACK);
    }
}
