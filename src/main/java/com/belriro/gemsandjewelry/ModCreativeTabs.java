package com.belriro.gemsandjewelry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "gemsandjewelry");

    /**
     * The order of accept calls below is the display order in the tab: ores first, then raw gems,
     * armor sets, chain, stones, amulets and rings.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GEMS_TAB = CREATIVE_MODE_TABS.register("gems_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.gemsandjewelry.gems_tab"))
            .icon(() -> new ItemStack((ItemLike) ModItems.GEMS_TAB_ICON.get()))
            .displayItems((itemDisplayParameters, output) -> {
                output.accept((ItemLike) ModBlocks.RUBY_ORE.get());
                output.accept((ItemLike) ModBlocks.SAPPHIRE_ORE.get());
                output.accept((ItemLike) ModBlocks.ALEXANDRITE_ORE.get());
                output.accept((ItemLike) ModBlocks.TOPAZ_ORE.get());
                output.accept((ItemLike) ModBlocks.CITRINE_ORE.get());
                output.accept((ItemLike) ModBlocks.ZIRCON_ORE.get());
                output.accept((ItemLike) ModBlocks.TOURMALINE_ORE.get());

                output.accept((ItemLike) ModItems.RUBY.get());
                output.accept((ItemLike) ModItems.SAPPHIRE.get());
                output.accept((ItemLike) ModItems.ALEXANDRITE.get());
                output.accept((ItemLike) ModItems.TOPAZ.get());
                output.accept((ItemLike) ModItems.CITRINE.get());
                output.accept((ItemLike) ModItems.ZIRCON.get());
                output.accept((ItemLike) ModItems.TOURMALINE.get());
                //armor
                output.accept((ItemLike) ModItems.TOPAZ_HELMET.get());
                output.accept((ItemLike) ModItems.TOPAZ_CHESTPLATE.get());
                output.accept((ItemLike) ModItems.TOPAZ_LEGGINGS.get());
                output.accept((ItemLike) ModItems.TOPAZ_BOOTS.get());

                output.accept((ItemLike) ModItems.SAPPHIRE_HELMET.get());
                output.accept((ItemLike) ModItems.SAPPHIRE_CHESTPLATE.get());
                output.accept((ItemLike) ModItems.SAPPHIRE_LEGGINGS.get());
                output.accept((ItemLike) ModItems.SAPPHIRE_BOOTS.get());

                output.accept((ItemLike) ModItems.RUBY_HELMET.get());
                output.accept((ItemLike) ModItems.RUBY_CHESTPLATE.get());
                output.accept((ItemLike) ModItems.RUBY_LEGGINGS.get());
                output.accept((ItemLike) ModItems.RUBY_BOOTS.get());

                output.accept((ItemLike) ModItems.ZIRCON_HELMET.get());
                output.accept((ItemLike) ModItems.ZIRCON_CHESTPLATE.get());
                output.accept((ItemLike) ModItems.ZIRCON_LEGGINGS.get());
                output.accept((ItemLike) ModItems.ZIRCON_BOOTS.get());

                output.accept((ItemLike) ModItems.TOURMALINE_HELMET.get());
                output.accept((ItemLike) ModItems.TOURMALINE_CHESTPLATE.get());
                output.accept((ItemLike) ModItems.TOURMALINE_LEGGINGS.get());
                output.accept((ItemLike) ModItems.TOURMALINE_BOOTS.get());

                output.accept((ItemLike) ModItems.CITRINE_HELMET.get());
                output.accept((ItemLike) ModItems.CITRINE_CHESTPLATE.get());
                output.accept((ItemLike) ModItems.CITRINE_LEGGINGS.get());
                output.accept((ItemLike) ModItems.CITRINE_BOOTS.get());

                output.accept((ItemLike) ModItems.ALEXANDRITE_HELMET.get());
                output.accept((ItemLike) ModItems.ALEXANDRITE_CHESTPLATE.get());
                output.accept((ItemLike) ModItems.ALEXANDRITE_LEGGINGS.get());
                output.accept((ItemLike) ModItems.ALEXANDRITE_BOOTS.get());

                // A new item appears in the creative tab only if it is added here; registering it
                // alone does not list it.
                output.accept((ItemLike) ModItems.NETHERITE_CHAIN.get());

                output.accept((ItemLike) ModItems.SEA_STONE.get());
                output.accept((ItemLike) ModItems.LIFE_STONE.get());
                output.accept((ItemLike) ModItems.VOID_STONE.get());
                output.accept((ItemLike) ModItems.HELL_STONE.get());
                output.accept((ItemLike) ModItems.VANISHING_STONE.get());
                output.accept((ItemLike) ModItems.UNSTABLE_STONE.get());
                output.accept((ItemLike) ModItems.DRAGON_STONE.get());

                output.accept((ItemLike) ModItems.SEA_AMULET.get());
                output.accept((ItemLike) ModItems.LIFE_AMULET.get());
                output.accept((ItemLike) ModItems.VOID_AMULET.get());
                output.accept((ItemLike) ModItems.HELL_AMULET.get());
                output.accept((ItemLike) ModItems.INVISIBILITY_AMULET.get());

                // The gem rings follow the same order as the ores and raw gems above.
                output.accept((ItemLike) ModItems.RUBY_RING.get());
                output.accept((ItemLike) ModItems.SAPPHIRE_RING.get());
                output.accept((ItemLike) ModItems.ALEXANDRITE_RING.get());
                output.accept((ItemLike) ModItems.TOPAZ_RING.get());
                output.accept((ItemLike) ModItems.CITRINE_RING.get());
                output.accept((ItemLike) ModItems.ZIRCON_RING.get());
                output.accept((ItemLike) ModItems.TOURMALINE_RING.get());

                // The special rings without a matching gem come after the gem rings.
                output.accept((ItemLike) ModItems.LIFE_RING.get());
                output.accept((ItemLike) ModItems.EXPLOSION_RING.get());
                output.accept((ItemLike) ModItems.DRAGON_RING.get());
            }).build());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
