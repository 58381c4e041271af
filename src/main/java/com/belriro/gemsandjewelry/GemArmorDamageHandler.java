/*
 * Adjusts damage to players on the server before it is applied, based on full armor sets checked
 * through GemArmorHandler.wearsFullSet. A full ruby set ignites living attackers and reduces fire
 * damage. A full citrine set reduces every hit. Both checks read and write the same event amount.
 */
package com.belriro.gemsandjewelry;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/**
 * Ruby set: attackers who hit the wearer catch fire and fire damage is reduced.
 * Citrine set: all incoming damage is reduced.
 */
@EventBusSubscriber(modid = "gemsandjewelry", bus = EventBusSubscriber.Bus.GAME)
public final class GemArmorDamageHandler {

    private static final float RUBY_FIRE_SECONDS = 5.0f;
    private static final float RUBY_FIRE_MULTIPLIER = 0.7f;
    private static final float CITRINE_DAMAGE_MULTIPLIER = 0.9f;

    private GemArmorDamageHandler() {}

    @SubscribeEvent
    static void onIncomingDamage(LivingIncomingDamageEvent event) {
        // Non-players and client-side events are ignored.
        if (!(event.getEntity() instanceof Player player) || player.level().isClientSide()) {
            return;
        }

        if (GemArmorHandler.wearsFullSet(player,
                ModItems.RUBY_HELMET.get(), ModItems.RUBY_CHESTPLATE.get(),
                ModItems.RUBY_LEGGINGS.get(), ModItems.RUBY_BOOTS.get())) {
            Entity attacker = event.getSource().getEntity();
            // The source entity is null for environmental damage, which instanceof rejects. The
            // self check stops the wearer from igniting themselves.
            if (attacker instanceof LivingEntity && attacker != player) {
                attacker.igniteForSeconds(RUBY_FIRE_SECONDS);
            }
            // Only fire-tagged damage is reduced. For example, a fire hit of 10 becomes 7.
            if (event.getSource().is(DamageTypeTags.IS_FIRE)) {
                event.setAmount(event.getAmount() * RUBY_FIRE_MULTIPLIER);
            }
        }

        if (GemArmorHandler.wearsFullSet(player,
                ModItems.CITRINE_HELMET.get(), ModItems.CITRINE_CHESTPLATE.get(),
                ModItems.CITRINE_LEGGINGS.get(), ModItems.CITRINE_BOOTS.get())) {
            // Applies to every damage type. For example, a hit of 10 becomes 9.
            event.setAmount(event.getAmount() * CITRINE_DAMAGE_MULTIPLIER);
        }
    }
}
