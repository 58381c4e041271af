// Stand-in of Minecraft.
package net.minecraft;

public enum ChatFormatting {
    GRAY, DARK_GRAY, GREEN, RED
}
