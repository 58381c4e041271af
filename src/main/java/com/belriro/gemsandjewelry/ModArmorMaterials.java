/*
 * Registers seven armor materials that share identical stats and differ only in registry name,
 * texture layer and repair gem. Each public Holder is created at class load through the private
 * register helper, which queues a factory on the deferred register. register(IEventBus) must then
 * attach that register to the mod bus so the factories run and the holders bind.
 */
package com.belriro.gemsandjewelry;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmorMaterials {
    /**
     * Entries land under the gemsandjewelry namespace; for example "topaz" becomes
     * gemsandjewelry:topaz.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, "gemsandjewelry");

    /**
     * The repair gem is wrapped in a supplier, so ModItems is not read while this class
     * initialises.
     */
    public static final Holder<ArmorMaterial> TOPAZ = register("topaz",
            () -> ModItems.TOPAZ.get());

    public static final Holder<ArmorMaterial> SAPPHIRE = register("sapphire",
            () -> ModItems.SAPPHIRE.get());

    public static final Holder<ArmorMaterial> RUBY = register("ruby",
            () -> ModItems.RUBY.get());

    public static final Holder<ArmorMaterial> ZIRCON = register("zircon",
            () -> ModItems.ZIRCON.get());

    public static final Holder<ArmorMaterial> TOURMALINE = register("tourmaline",
            () -> ModItems.TOURMALINE.get());

    public static final Holder<ArmorMaterial> CITRINE = register("citrine",
            () -> ModItems.CITRINE.get());

    public static final Holder<ArmorMaterial> ALEXANDRITE = register("alexandrite",
            () -> ModItems.ALEXANDRITE.get());

    private static Holder<ArmorMaterial> register(String name, Supplier<Item> repairItem) {
        // Defense per piece is boots 3, leggings 6, chestplate 8, helmet 3 and body 11, followed
        // by enchantability 15, the netherite equip sound, the repair ingredient, one texture
        // layer, toughness 3 and knockback resistance 0.1. The layer id reuses name, so texture
        // files must follow the material name.
        return ARMOR_MATERIALS.register(name, () -> new ArmorMaterial(Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
            map.put(ArmorItem.Type.BOOTS, 3);
            map.put(ArmorItem.Type.LEGGINGS, 6);
            map.put(ArmorItem.Type.CHESTPLATE, 8);
            map.put(ArmorItem.Type.HELMET, 3);
            map.put(ArmorItem.Type.BODY, 11);
        }), 15, SoundEvents.ARMOR_EQUIP_NETHERITE, () -> Ingredient.of(repairItem.get()), List.of(
                new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("gemsandjewelry", name))), 3f, 0.1f));
    }

    /**
     * Call this once during mod construction; without it none of the holders above resolve.
     */
    public static void register(IEventBus eventBus) {
        ARMOR_MATERIALS.register(eventBus);
    }
}
