package com.belriro.gemsandjewelry;

import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Implemented by accessory definitions that respond to the ability key
 * rather than passively. Runs on the server.
 */
public interface ActivatableAccessory {

    /**
     * Called only when the cooldown check belongs to the implementation; none of the shown
     * implementations rely on the caller to check it.
     */
    void onActivate(ServerPlayer player, ItemStack stack, SlotReference slot);
}
