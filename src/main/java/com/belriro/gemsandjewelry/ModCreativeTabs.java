/*
 * Defines the mod's single creative tab, together with the exact list and order of items it shows.
 * The tab is registered through a deferred register that register(IEventBus) hooks to the mod bus.
 * Its displayItems callback reads every block and item holder when the tab contents are built. An
 * item reaches the tab only through an accept call here; GEMS_TAB_ICON serves as the icon and is
 * not itself listed.
 */
package com.belriro.gemsandjewelry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "gemsandjewelry");

    /**
     * The title is a translation key, so the lang file must define
     * itemGroup.gemsandjewelry.gems_tab; the icon is a supplier, so the icon item is only resolved
     * when the icon is needed.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GEMS_TAB = CREATIVE_MODE_TABS.register("gems_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.gemsandjewelry.gems_tab"))
            .icon(() -> new ItemStack(ModItems.GEMS_TAB_ICON.get()))
            .displayItems((itemDisplayParameters, output) -> {
                // Items appear in the same order as the accept calls; ore blocks come first and
                // are passed as blocks rather than items.
                output.accept(ModBlocks.RUBY_ORE.get());
                output.accept(ModBlocks.SAPPHIRE_ORE.get());
                output.accept(ModBlocks.ALEXANDRITE_ORE.get());
                output.accept(ModBlocks.TOPAZ_ORE.get());
                output.accept(ModBlocks.CITRINE_ORE.get());
                output.accept(ModBlocks.ZIRCON_ORE.get());
                output.accept(ModBlocks.TOURMALINE_ORE.get());

                // Raw gems follow in the same order as the ores: ruby, sapphire, alexandrite,
                // topaz, citrine, zircon, tourmaline.
                output.accept(ModItems.RUBY.get());
                output.accept(ModItems.SAPPHIRE.get());
                output.accept(ModItems.ALEXANDRITE.get());
                output.accept(ModItems.TOPAZ.get());
                output.accept(ModItems.CITRINE.get());
                output.accept(ModItems.ZIRCON.get());
                output.accept(ModItems.TOURMALINE.get());
                //armor
                output.accept(ModItems.TOPAZ_HELMET.get());
                output.accept(ModItems.TOPAZ_CHESTPLATE.get());
                output.accept(ModItems.TOPAZ_LEGGINGS.get());
                output.accept(ModItems.TOPAZ_BOOTS.get());

                // After topaz the armor sets run sapphire, ruby, zircon, tourmaline, citrine,
                // alexandrite, each listed as helmet, chestplate, leggings, boots; this set order
                // differs from the ore and gem order above.
                output.accept(ModItems.SAPPHIRE_HELMET.get());
                output.accept(ModItems.SAPPHIRE_CHESTPLATE.get());
                output.accept(ModItems.SAPPHIRE_LEGGINGS.get());
                output.accept(ModItems.SAPPHIRE_BOOTS.get());

                output.accept(ModItems.RUBY_HELMET.get());
                output.accept(ModItems.RUBY_CHESTPLATE.get());
                output.accept(ModItems.RUBY_LEGGINGS.get());
                output.accept(ModItems.RUBY_BOOTS.get());

                output.accept(ModItems.ZIRCON_HELMET.get());
                output.accept(ModItems.ZIRCON_CHESTPLATE.get());
                output.accept(ModItems.ZIRCON_LEGGINGS.get());
                output.accept(ModItems.ZIRCON_BOOTS.get());

                output.accept(ModItems.TOURMALINE_HELMET.get());
                output.accept(ModItems.TOURMALINE_CHESTPLATE.get());
                output.accept(ModItems.TOURMALINE_LEGGINGS.get());
                output.accept(ModItems.TOURMALINE_BOOTS.get());

                output.accept(ModItems.CITRINE_HELMET.get());
                output.accept(ModItems.CITRINE_CHESTPLATE.get());
                output.accept(ModItems.CITRINE_LEGGINGS.get());
                output.accept(ModItems.CITRINE_BOOTS.get());

                output.accept(ModItems.ALEXANDRITE_HELMET.get());
                output.accept(ModItems.ALEXANDRITE_CHESTPLATE.get());
                output.accept(ModItems.ALEXANDRITE_LEGGINGS.get());
                output.accept(ModItems.ALEXANDRITE_BOOTS.get());

                // The netherite chain stands alone between the armor and the stones.
                output.accept(ModItems.NETHERITE_CHAIN.get());

                // Seven stones come next, ahead of the amulets and the rings.
                output.accept(ModItems.SEA_STONE.get());
                output.accept(ModItems.LIFE_STONE.get());
                output.accept(ModItems.VOID_STONE.get());
                output.accept(ModItems.HELL_STONE.get());
                output.accept(ModItems.VANISHING_STONE.get());
                output.accept(ModItems.UNSTABLE_STONE.get());
                output.accept(ModItems.DRAGON_STONE.get());

                // These five amulets are the same items that ModAccessories binds to amulet
                // behaviours.
                output.accept(ModItems.SEA_AMULET.get());
                output.accept(ModItems.LIFE_AMULET.get());
                output.accept(ModItems.VOID_AMULET.get());
                output.accept(ModItems.HELL_AMULET.get());
                output.accept(ModItems.INVISIBILITY_AMULET.get());

                // The gem rings repeat the ore and gem order, so a new gem needs an entry in each
                // of these lists.
                output.accept(ModItems.RUBY_RING.get());
                output.accept(ModItems.SAPPHIRE_RING.get());
                output.accept(ModItems.ALEXANDRITE_RING.get());
                output.accept(ModItems.TOPAZ_RING.get());
                output.accept(ModItems.CITRINE_RING.get());
                output.accept(ModItems.ZIRCON_RING.get());
                output.accept(ModItems.TOURMALINE_RING.get());

                // The three remaining rings, life, explosion and dragon, close the list.
                output.accept(ModItems.LIFE_RING.get());
                output.accept(ModItems.EXPLOSION_RING.get());
                output.accept(ModItems.DRAGON_RING.get());
            }).build());

    /**
     * This must be attached to the mod event bus, or the tab is never registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
