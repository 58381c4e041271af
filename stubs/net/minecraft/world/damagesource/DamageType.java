// Stand-in of Minecraft.
package net.minecraft.world.damagesource;

public final class DamageType {
    private DamageType() {}
}
