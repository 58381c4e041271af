// Stand-in of Minecraft.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions HEART = new ParticleOptions() {
    };

    private ParticleTypes() {}
}
