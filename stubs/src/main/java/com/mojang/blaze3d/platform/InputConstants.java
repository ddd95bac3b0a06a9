// Minecraft stand-in.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM, MOUSE }
    public record Key(Type type, int value) {}
}
