package com.belriro.gemsandjewelry;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Client-side handling of payloads from the server. */
public final class ClientPayloadHandlers {

    private ClientPayloadHandlers() {}

    /** Shows the amulet with the item-activation animation; an unknown item id shows nothing. */
    static void amuletActivation(ResourceLocation displayItem) {
        BuiltInRegistries.ITEM.getOptional(displayItem).ifPresent(item ->
                Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(item)));
    }
}
