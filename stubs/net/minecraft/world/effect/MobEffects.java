// Stand-in of Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = beneficial();
    public static final Holder<MobEffect> DIG_SPEED = beneficial();
    public static final Holder<MobEffect> DAMAGE_BOOST = beneficial();
    public static final Holder<MobEffect> REGENERATION = beneficial();
    public static final Holder<MobEffect> DAMAGE_RESISTANCE = beneficial();
    public static final Holder<MobEffect> FIRE_RESISTANCE = beneficial();
    public static final Holder<MobEffect> INVISIBILITY = beneficial();
    public static final Holder<MobEffect> LUCK = beneficial();
    public static final Holder<MobEffect> DOLPHINS_GRACE = beneficial();

    private MobEffects() {}

    private static Holder<MobEffect> beneficial() {
        // Every effect here shares one color, unlike vanilla where each has its own.
        return Holder.direct(new MobEffect(MobEffectCategory.BENEFICIAL, 0xFFFFFF));
    }
}
