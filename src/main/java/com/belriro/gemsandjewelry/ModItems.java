/*
 * Registers every item of the mod into one deferred register: sixteen plain items, twenty-eight
 * armour pieces from seven gem materials, and fifteen amulets and rings, with ModBlocks adding its
 * ore block items to the same ITEMS. Each group goes through a helper that differs only in the
 * Item.Properties it builds: default stacking, stack size one, a single point of durability, or
 * armour durability scaled from the piece type. The public suppliers can be read only after
 * register has attached ITEMS to the mod bus and registration has run.
 */
package com.belriro.gemsandjewelry;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorItem.Type;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static suppliers; the field groups run their helpers in declaration order while the
 * class initialises.
 */
public final class ModItems {
    /**
     * Shared with ModBlocks.ore, so each ore's block item takes the same id as its block and no
     * plain item may reuse that id.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("gemsandjewelry");

    // Gem armour durability is this multiplier times the armour type's base durability
    private static final int ARMOR_DURABILITY_MULTIPLIER = 37;

    // Gems, stones and other plain items
    public static final Supplier<Item>
            RUBY = item("ruby"),
            SAPPHIRE = item("sapphire"),
            ALEXANDRITE = item("alexandrite"),
            TOPAZ = item("topaz"),
            CITRINE = item("citrine"),
            ZIRCON = item("zircon"),
            TOURMALINE = item("tourmaline"),
            NETHERITE_CHAIN = item("netherite_chain"),
            SEA_STONE = item("sea_stone"),
            LIFE_STONE = item("life_stone"),
            VOID_STONE = item("void_stone"),
            HELL_STONE = item("hell_stone"),
            VANISHING_STONE = item("vanishing_stone"),
            UNSTABLE_STONE = item("unstable_stone"),
            DRAGON_STONE = item("dragon_stone"),
            GEMS_TAB_ICON = item("gems_tab_icon");

    // Gem armour
    public static final Supplier<Item>
            TOPAZ_HELMET = armor("topaz_helmet", ModArmorMaterials.TOPAZ, Type.HELMET),
            TOPAZ_CHESTPLATE = armor("topaz_chestplate", ModArmorMaterials.TOPAZ, Type.CHESTPLATE),
            TOPAZ_LEGGINGS = armor("topaz_leggings", ModArmorMaterials.TOPAZ, Type.LEGGINGS),
            TOPAZ_BOOTS = armor("topaz_boots", ModArmorMaterials.TOPAZ, Type.BOOTS),
            SAPPHIRE_HELMET = armor("sapphire_helmet", ModArmorMaterials.SAPPHIRE, Type.HELMET),
            SAPPHIRE_CHESTPLATE = armor("sapphire_chestplate", ModArmorMaterials.SAPPHIRE, Type.CHESTPLATE),
            SAPPHIRE_LEGGINGS = armor("sapphire_leggings", ModArmorMaterials.SAPPHIRE, Type.LEGGINGS),
            SAPPHIRE_BOOTS = armor("sapphire_boots", ModArmorMaterials.SAPPHIRE, Type.BOOTS),
            RUBY_HELMET = armor("ruby_helmet", ModArmorMaterials.RUBY, Type.HELMET),
            RUBY_CHESTPLATE = armor("ruby_chestplate", ModArmorMaterials.RUBY, Type.CHESTPLATE),
            RUBY_LEGGINGS = armor("ruby_leggings", ModArmorMaterials.RUBY, Type.LEGGINGS),
            RUBY_BOOTS = armor("ruby_boots", ModArmorMaterials.RUBY, Type.BOOTS),
            ZIRCON_HELMET = armor("zircon_helmet", ModArmorMaterials.ZIRCON, Type.HELMET),
            ZIRCON_CHESTPLATE = armor("zircon_chestplate", ModArmorMaterials.ZIRCON, Type.CHESTPLATE),
            ZIRCON_LEGGINGS = armor("zircon_leggings", ModArmorMaterials.ZIRCON, Type.LEGGINGS),
            ZIRCON_BOOTS = armor("zircon_boots", ModArmorMaterials.ZIRCON, Type.BOOTS),
            TOURMALINE_HELMET = armor("tourmaline_helmet", ModArmorMaterials.TOURMALINE, Type.HELMET),
            TOURMALINE_CHESTPLATE = armor("tourmaline_chestplate", ModArmorMaterials.TOURMALINE, Type.CHESTPLATE),
            TOURMALINE_LEGGINGS = armor("tourmaline_leggings", ModArmorMaterials.TOURMALINE, Type.LEGGINGS),
            TOURMALINE_BOOTS = armor("tourmaline_boots", ModArmorMaterials.TOURMALINE, Type.BOOTS),
            CITRINE_HELMET = armor("citrine_helmet", ModArmorMaterials.CITRINE, Type.HELMET),
            CITRINE_CHESTPLATE = armor("citrine_chestplate", ModArmorMaterials.CITRINE, Type.CHESTPLATE),
            CITRINE_LEGGINGS = armor("citrine_leggings", ModArmorMaterials.CITRINE, Type.LEGGINGS),
            CITRINE_BOOTS = armor("citrine_boots", ModArmorMaterials.CITRINE, Type.BOOTS),
            ALEXANDRITE_HELMET = armor("alexandrite_helmet", ModArmorMaterials.ALEXANDRITE, Type.HELMET),
            ALEXANDRITE_CHESTPLATE = armor("alexandrite_chestplate", ModArmorMaterials.ALEXANDRITE, Type.CHESTPLATE),
            ALEXANDRITE_LEGGINGS = armor("alexandrite_leggings", ModArmorMaterials.ALEXANDRITE, Type.LEGGINGS),
            ALEXANDRITE_BOOTS = armor("alexandrite_boots", ModArmorMaterials.ALEXANDRITE, Type.BOOTS);

    // Amulets and rings
    public static final Supplier<Item>
            SEA_AMULET = jewel("sea_amulet"),
            LIFE_AMULET = charged("life_amulet"),
            VOID_AMULET = charged("void_amulet"),
            HELL_AMULET = jewel("hell_amulet"),
            INVISIBILITY_AMULET = jewel("invisibility_amulet"),
            RUBY_RING = jewel("ruby_ring"),
            SAPPHIRE_RING = jewel("sapphire_ring"),
            ALEXANDRITE_RING = jewel("alexandrite_ring"),
            TOPAZ_RING = jewel("topaz_ring"),
            CITRINE_RING = jewel("citrine_ring"),
            ZIRCON_RING = jewel("zircon_ring"),
            TOURMALINE_RING = jewel("tourmaline_ring"),
            LIFE_RING = jewel("life_ring"),
            EXPLOSION_RING = jewel("explosion_ring"),
            DRAGON_RING = jewel("dragon_ring");

    private ModItems() {
    }

    /**
     * Default properties, so these items stack to the usual 64 and take no damage.
     */
    private static Supplier<Item> item(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    // Rings and amulets are worn one at a time
    private static Supplier<Item> jewel(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().stacksTo(1)));
    }

    // Durability 1 holds the charge: damage 0 is charged, 1 is used
    private static Supplier<Item> charged(String name) {
        // durability(1) also caps the stack at one, so each amulet carries its own charge;
        // AmuletSaveHandler spends it by setting damage to 1, which leaves the stack in place as a
        // used amulet rather than breaking it.
        return ITEMS.register(name, () -> new Item(new Item.Properties().durability(1)));
    }

    /**
     * Helmets get 11 × 37 = 407 durability, chestplates 16 × 37 = 592, leggings 15 × 37 = 555 and
     * boots 13 × 37 = 481, from the per-type base that getDurability multiplies.
     */
    private static Supplier<Item> armor(String name, Holder<ArmorMaterial> material, Type type) {
        // The material and type are captured by the factory, so the ArmorItem is built only when
        // the register runs, not when the field initialiser does.
        return ITEMS.register(name, () -> new ArmorItem(material, type,
                new Item.Properties().durability(type.getDurability(ARMOR_DURABILITY_MULTIPLIER))));
    }

    /**
     * Attaching ITEMS here also covers the ore block items, which ModBlocks adds to it when its
     * class initialises, so ModBlocks must be loaded before the item registry event fires.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
