/*
 * Registers the codecs for the mod's two global loot modifier types, so loot modifier data files
 * can name them as gemsandjewelry:sea_stone_fishing and gemsandjewelry:chance_item.
 */
package com.belriro.gemsandjewelry;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModLootModifiers {
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "gemsandjewelry");

    /**
     * Only the codec is registered here; each modifier instance and its conditions are decoded
     * from data files through it. The supplier is usable only after register(IEventBus) has hooked
     * the deferred register to the mod bus.
     */
    public static final Supplier<MapCodec<SeaStoneFishingModifier>> SEA_STONE_FISHING =
            GLOBAL_LOOT_MODIFIERS.register("sea_stone_fishing", () -> SeaStoneFishingModifier.CODEC);

    public static final Supplier<MapCodec<ChanceItemLootModifier>> CHANCE_ITEM =
            GLOBAL_LOOT_MODIFIERS.register("chance_item", () -> ChanceItemLootModifier.CODEC);

    public static void register(IEventBus eventBus) {
        GLOBAL_LOOT_MODIFIERS.register(eventBus);
    }
}
