// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public record Attribute(double defaultValue) {}
    public static final Attribute ATTACK_DAMAGE = new Attribute(2), MOVEMENT_SPEED = new Attribute(0.7);
}
