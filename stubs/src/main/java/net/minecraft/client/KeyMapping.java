// Minecraft stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

public class KeyMapping {
    private final InputConstants.Key key;
    private boolean isDown;
    private int clickCount;
    public KeyMapping(String name, int keyCode, String category) { this(name, KeyConflictContext.UNIVERSAL, InputConstants.Type.KEYSYM, keyCode, category); }
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int keyCode, String category) { key = new InputConstants.Key(type, keyCode); }
    /**
     * Counts a click on each press, unlike Minecraft, whose setDown adds no clicks.
     */
    public void setDown(boolean down) { if (down && !isDown) clickCount++; isDown = down; }
    public boolean isDown() { return isDown; }
    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
    public InputConstants.Key getDefaultKey() { return key; }
}
