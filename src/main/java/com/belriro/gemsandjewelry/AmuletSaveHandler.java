package com.belriro.gemsandjewelry;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.AccessoriesContainer;
import io.wispforest.accessories.impl.ExpandedSimpleContainer;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/** A charged life amulet stops its wearer's death; a charged void amulet saves its wearer from the void. */
@EventBusSubscriber(modid = "gemsandjewelry", bus = EventBusSubscriber.Bus.GAME)
public final class AmuletSaveHandler {

    private AmuletSaveHandler() {}

    @SubscribeEvent
    static void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer player
                && useCharged(player, ModItems.LIFE_AMULET.get(), LifeAmuletAccessory::isCharged)) {
            // The wearer lives on with one health point, as with a totem.
            player.setHealth(1.0f);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    static void onIncomingDamage(LivingIncomingDamageEvent event) {
        if (event.getEntity() instanceof ServerPlayer player && event.getSource().is(DamageTypes.FELL_OUT_OF_WORLD)
                && useCharged(player, ModItems.VOID_AMULET.get(), VoidAmuletAccessory::isCharged)) {
            event.setCanceled(true);
            BlockPos spawn = player.serverLevel().getSharedSpawnPos();
            player.teleportTo(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
        }
    }

    /** Spends the first charged copy of the amulet in the necklace slot and shows it to the wearer. */
    private static boolean useCharged(ServerPlayer player, Item amulet, Predicate<ItemStack> isCharged) {
        // Players always have accessory slots, but data may leave out the necklace slot.
        AccessoriesContainer container = AccessoriesCapability.get(player).getContainers().get(ModAccessories.AMULET_SLOT);
        if (container == null) {
            return false;
        }
        ExpandedSimpleContainer stacks = container.getAccessories();
        for (int i = 0; i < stacks.getContainerSize(); i++) {
            ItemStack stack = stacks.getItem(i);
            if (stack.is(amulet) && isCharged.test(stack)) {
                stack.setDamageValue(1);
                PacketDistributor.sendToPlayer(player,
                        new AmuletActivationPayload(BuiltInRegistries.ITEM.getKey(amulet)));
                return true;
            }
        }
        return false;
    }
}
