// Stand-in of Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;
    private final int amplifier;
    private final boolean visible;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true, true);
    }

    /**
     * ambient and showIcon are dropped here; vanilla keeps both.
     */
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible,
                             boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.visible = visible;
    }

    public Holder<MobEffect> getEffect() { return effect; }

    public boolean is(Holder<MobEffect> other) { return effect.value() == other.value(); }

    public int getDuration() { return duration; }

    public int getAmplifier() { return amplifier; }

    public boolean isVisible() { return visible; }

    /** False once the effect has run out. */
    public boolean tick() { return --duration > 0; }
}
