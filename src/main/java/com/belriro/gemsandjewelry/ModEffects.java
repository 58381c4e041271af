/*
 * Registers the mod's one custom mob effect, dragon_flight, as a beneficial DragonFlightEffect
 * through a deferred register that register(IEventBus) attaches to the mod bus.
 */
package com.belriro.gemsandjewelry;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, "gemsandjewelry");

    /**
     * The second constructor argument is the effect's packed RGB colour.
     */
    public static final Holder<MobEffect> DRAGON_FLIGHT = MOB_EFFECTS.register("dragon_flight",
            () -> new DragonFlightEffect(MobEffectCategory.BENEFICIAL, 0xA800FF));

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
