/*
 * Drives the client side of riding a dinosaur. Each client tick it turns attack-key clicks into
 * server packets carrying the view vector, pushes the mount down while the descend key is held,
 * and drains or refills riding stamina. Each GUI render it draws that stamina, and any remaining
 * attack cooldown, as bars with icons. Both handlers return early unless the local player rides a
 * DinosaurEntity, and both read stamina and cooldown through the mixin access interfaces cast from
 * that entity, so the HUD shows the values the tick handler changes.
 */
package net.pelveno.jrtameall.client;

import net.pelveno.jrtameall.MountedAttackAccess;
import net.pelveno.jrtameall.RidingStaminaAccess;
import net.pelveno.jrtameall.network.MountedAttackPayload;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.vit.jurassicreborn.common.entities.DinosaurEntity;

@EventBusSubscriber(modid = "jr_tame_all", value = Dist.CLIENT)
public class MountAttackHud {

    private static final ResourceLocation ATTACK_ICON  = ResourceLocation.fromNamespaceAndPath("jr_tame_all", "textures/hud/attack_icon.png");
    private static final ResourceLocation STAMINA_ICON = ResourceLocation.fromNamespaceAndPath("jr_tame_all", "textures/hud/stamina_icon.png");

    private static final int BAR_WIDTH  = 80;
    private static final int BAR_HEIGHT = 5;
    private static final int BAR_X0_CENTER_OFFSET = 91;
    private static final int STAMINA_Y_OFFSET = 50;
    private static final int BAR_STACK_GAP = 16;
    private static final double DESCEND_SPEED = 0.15;

    private static final int ICON_WIDTH = 18;
    private static final int ICON_HEIGHT = 16;
    private static final int ICON_GAP = 6;

    private static final int[] GREEN_LIGHT  = {170, 255, 170};
    private static final int[] GREEN_DARK   = {0,   180, 0};
    private static final int[] YELLOW_LIGHT = {255, 255, 170};
    private static final int[] YELLOW_DARK  = {200, 200, 0};
    private static final int[] RED_LIGHT    = {255, 170, 170};
    private static final int[] RED_DARK     = {200, 0,   0};

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (!(mc.player instanceof LocalPlayer lp) || !(lp.getVehicle() instanceof DinosaurEntity dino)) return;

        // Drains every queued click, so several clicks in one tick each send a packet; the local
        // cooldown starts only when the mount can attack, but the packet is sent even when that
        // check fails.
        while (JRKeys.ATTACK.consumeClick()) {
            MountedAttackAccess acc = (MountedAttackAccess) dino;
            if (acc.jr_tame_all$getMountedAttackCooldown() <= 0
                    && !dino.isSleeping()
                    && dino.getOrder() != DinosaurEntity.Order.SIT
                    && !dino.isCarcass()) {
                acc.jr_tame_all$startMountedAttackCooldown();
            }
            PacketDistributor.sendToServer(
                    new MountedAttackPayload(lp.getViewVector(1.0f)));
        }

        if (JRKeys.DESCEND.isDown()) {
            // Adds 0.15 of downward motion on every tick the key is held, accumulating on top of
            // the existing motion.
            dino.setDeltaMovement(dino.getDeltaMovement().add(0, -DESCEND_SPEED, 0));
        }

        RidingStaminaAccess rst = (RidingStaminaAccess) dino;
        int stamina = rst.jr_tame_all$getRidingStamina();

        if (lp.isSprinting()) {
            if (stamina > 0) {
                rst.jr_tame_all$setRidingStamina(stamina - 1);
            }
            // Compares against the pre-decrement value: at stamina 1 it drops to 0 and sprinting
            // stops in the same tick; at 0 sprint is cancelled without the value going negative.
            if (stamina - 1 <= 0) lp.setSprinting(false);
        } else {
            // Regenerates one point per non-sprinting tick, capped at the maximum reported by the
            // mixin.
            if (stamina < rst.jr_tame_all$getRidingStaminaMax()) {
                rst.jr_tame_all$setRidingStamina(stamina + 1);
            }
        }
    }

    /**
     * Draws a translucent dark background, then the fill one column at a time inside a one-pixel
     * border, shading from light at the left to dark at the right end of the filled part; the
     * border is drawn last so it covers the fill edges.
     */
    private static void jr_tame_all$drawBar(GuiGraphics g, int x0, int y, int width, float fraction,
                                            int[] light, int[] dark) {
        g.fill(x0, y, x0 + width, y + BAR_HEIGHT, 0x800C0C0E);
        int inner = width - 2;
        // Example: fraction 0.5 with width 80 gives round(78 × 0.5) = 39 filled columns.
        int w = Math.round(inner * fraction);
        for (int i = 0; i < w; i++) {
            // t runs from 0 to 1 across the filled columns; a single column uses t = 0, which
            // avoids dividing by zero.
            float t = (w > 1) ? (float) i / (w - 1) : 0f;
            int r = Math.round(light[0] + (dark[0] - light[0]) * t);
            int gg = Math.round(light[1] + (dark[1] - light[1]) * t);
            int b = Math.round(light[2] + (dark[2] - light[2]) * t);
            g.fill(x0 + 1 + i, y + 1, x0 + 2 + i, y + BAR_HEIGHT - 1,
                    0xFF000000 | (r << 16) | (gg << 8) | b);
        }
        g.fill(x0, y, x0 + width, y + 1, 0xFF000000);
        g.fill(x0, y + BAR_HEIGHT - 1, x0 + width, y + BAR_HEIGHT, 0xFF000000);
        g.fill(x0, y, x0 + 1, y + BAR_HEIGHT, 0xFF000000);
        g.fill(x0 + width - 1, y, x0 + width, y + BAR_HEIGHT, 0xFF000000);
    }

    private static void jr_tame_all$drawIcon(GuiGraphics g, ResourceLocation icon, int x0, int y) {
        g.blit(icon, x0, y, 0, 0, ICON_WIDTH, ICON_HEIGHT, ICON_WIDTH, ICON_HEIGHT);
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (!(mc.player instanceof LocalPlayer lp) || !(lp.getVehicle() instanceof DinosaurEntity dino)) return;

        GuiGraphics g = event.getGuiGraphics();
        // The bar starts 91 pixels left of the screen centre, and the stamina bar sits 50 pixels
        // above the bottom edge.
        int barX0 = g.guiWidth() / 2 - BAR_X0_CENTER_OFFSET;
        int staminaY = g.guiHeight() - STAMINA_Y_OFFSET;

        RidingStaminaAccess rst = (RidingStaminaAccess) dino;
        int stamina = rst.jr_tame_all$getRidingStamina();
        int staminaMax = rst.jr_tame_all$getRidingStaminaMax();
        // A zero maximum yields an empty bar instead of dividing by zero.
        jr_tame_all$drawBar(g, barX0, staminaY, BAR_WIDTH,
                staminaMax > 0 ? (float) stamina / staminaMax : 0f,
                YELLOW_LIGHT, YELLOW_DARK);
        jr_tame_all$drawIcon(g, STAMINA_ICON, barX0 - ICON_GAP - ICON_WIDTH, staminaY - BAR_HEIGHT);

        MountedAttackAccess acc = (MountedAttackAccess) dino;
        int remaining = acc.jr_tame_all$getMountedAttackCooldown();
        // The cooldown bar is drawn only while cooldown remains.
        if (remaining <= 0) return;

        int total = acc.jr_tame_all$getMountedAttackCooldownTotal();
        float fraction = total > 0 ? (float) remaining / total : 0f;

        int cdY = staminaY - BAR_STACK_GAP;
        int[] light, dark;
        // Colour follows the remaining share: above half is green, above a quarter yellow,
        // otherwise red; for example 30 of 40 ticks gives 0.75, so green.
        if (fraction > 0.50f) { light = GREEN_LIGHT; dark = GREEN_DARK; }
        else if (fraction > 0.25f) { light = YELLOW_LIGHT; dark = YELLOW_DARK; }
        else { light = RED_LIGHT; dark = RED_DARK; }

        jr_tame_all$drawBar(g, barX0, cdY, BAR_WIDTH, fraction, light, dark);
        jr_tame_all$drawIcon(g, ATTACK_ICON, barX0 - ICON_GAP - ICON_WIDTH, cdY - BAR_HEIGHT);
    }
}
