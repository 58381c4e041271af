// Stand-in of Minecraft.
package net.minecraft.core.registries;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.*;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class BuiltInRegistries {
    /** In the order the host fires their registration events. */
    public static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new LinkedHashMap<>();

    static {
        create(Registries.SOUND_EVENT);
        create(Registries.MOB_EFFECT);
        create(Registries.ARMOR_MATERIAL);
        create(Registries.BLOCK);
        create(Registries.ITEM);
        create(Registries.CREATIVE_MODE_TAB);
        // Enchantments, created below, sit in this stub's built-in map; the real game loads them
        // per world from data packs.
        create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
        // The enchantments of the vanilla data pack that this mod reads
        create(Registries.ENCHANTMENT).register(Enchantments.LUCK_OF_THE_SEA.location(), new Enchantment());
    }

    public static final Registry<Item> ITEM = registry(Registries.ITEM);

    private BuiltInRegistries() {}

    private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key) {
        Registry<T> registry = new Registry<>(key);
        REGISTRIES.put(key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) REGISTRIES.get(key);
    }
}
