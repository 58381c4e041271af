package com.belriro.gemsandjewelry;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

/** Temporary flight from the dragon ring, lasting as long as the dragon flight effect. */
@EventBusSubscriber(modid = "gemsandjewelry", bus = EventBusSubscriber.Bus.GAME)
public final class DragonFlightHandler {

    // 600 ticks at 20 per second is 30 s of flight
    private static final int FLIGHT_TICKS = 600;

    private DragonFlightHandler() {}

    public static void grantFlight(ServerPlayer player) {
        player.addEffect(new MobEffectInstance(ModEffects.DRAGON_FLIGHT, FLIGHT_TICKS, 0));
        player.getAbilities().mayfly = true;
        player.onUpdateAbilities();
    }

    @SubscribeEvent
    static void onEffectExpired(MobEffectEvent.Expired event) {
        MobEffectInstance instance = event.getEffectInstance();
        // Creative and spectator players keep the flight their game mode gives them.
        if (instance != null && instance.is(ModEffects.DRAGON_FLIGHT)
                && event.getEntity() instanceof Player player && !player.isCreative() && !player.isSpectator()) {
            player.getAbilities().mayfly = false;
            player.getAbilities().flying = false;
            player.onUpdateAbilities();
        }
    }
}
