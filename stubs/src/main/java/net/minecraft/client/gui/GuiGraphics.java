// Minecraft stand-in.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final BufferedImage image;
    private final Graphics2D g;
    public GuiGraphics(int width, int height) { image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); g = image.createGraphics(); }
    public int guiWidth() { return image.getWidth(); }
    public int guiHeight() { return image.getHeight(); }
    public void fill(int x1, int y1, int x2, int y2, int color) { g.setColor(new Color(color, true)); g.fillRect(x1, y1, x2 - x1, y2 - y1); }
    /**
     * Ignores u, v and texture size and stretches the whole file, unlike Minecraft's region blit.
     */
    public void blit(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        try { g.drawImage(ImageIO.read(getClass().getResource("/assets/" + tex.namespace() + "/" + tex.path())), x, y, w, h, null); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
