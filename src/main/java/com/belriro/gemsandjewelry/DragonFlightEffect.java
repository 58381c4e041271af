package com.belriro.gemsandjewelry;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marker status effect for the temporary Dragon flight window. Carries no behaviour of its own.
 */
public class DragonFlightEffect extends MobEffect {

    /**
     * Category and colour come from the registration site; the effect adds nothing beyond them.
     */
    public DragonFlightEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
