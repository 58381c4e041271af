/*
 * Listens for living deaths on the game bus. When an Ender Dragon dies on the server, it may spawn
 * one Dragon Stone item entity at the dragon's position.
 */
package com.belriro.gemsandjewelry;

import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/** Rare drop of the Dragon Stone when an Ender Dragon dies. */
@EventBusSubscriber(modid = "gemsandjewelry", bus = EventBusSubscriber.Bus.GAME)
public final class DragonStoneHandler {

    /**
     * Chance of a drop on each dragon death, as a fraction from 0 to 1.
     */
    private static final float DROP_CHANCE = 0.20f;

    private DragonStoneHandler() {}

    @SubscribeEvent
    static void onLivingDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof EnderDragon dragon)) {
            return;
        }
        Level level = dragon.level();
        if (level.isClientSide()) {
            return;
        }

        // nextFloat returns a value in [0, 1), so a roll below 0.20 drops the stone. For example,
        // 0.15 drops it and 0.20 returns, about one death in five.
        if (dragon.getRandom().nextFloat() >= DROP_CHANCE) {
            return;
        }

        ItemEntity drop = new ItemEntity(level,
                dragon.getX(), dragon.getY(), dragon.getZ(),
                new ItemStack(ModItems.DRAGON_STONE.get()));
        // Gives the dropped stone the normal delay before it can be picked up.
        drop.setDefaultPickUpDelay();
        level.addFreshEntity(drop);
    }
}
