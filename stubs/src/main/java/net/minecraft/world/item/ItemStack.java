// Minecraft stand-in.
package net.minecraft.world.item;

public record ItemStack(Item getItem) {
    /**
     * EMPTY holds null, unlike Minecraft's air item.
     */
    public static final ItemStack EMPTY = new ItemStack(null);
    public boolean is(Item item) { return getItem == item; }
}
