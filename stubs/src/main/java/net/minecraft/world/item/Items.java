// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item CARROT_ON_A_STICK = new Item(new Item.Properties());
}
