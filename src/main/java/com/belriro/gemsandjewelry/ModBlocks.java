/*
 * Registers seven ore blocks in BLOCKS and, through ore, a block item for each in the shared
 * ModItems.ITEMS. The suppliers hold nothing until both registers are attached to the mod bus and
 * their entries are created.
 */
package com.belriro.gemsandjewelry;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("gemsandjewelry");

    public static final Supplier<Block>
            RUBY_ORE = ore("ruby_ore"),
            SAPPHIRE_ORE = ore("sapphire_ore"),
            ALEXANDRITE_ORE = ore("alexandrite_ore"),
            TOPAZ_ORE = ore("topaz_ore"),
            CITRINE_ORE = ore("citrine_ore"),
            ZIRCON_ORE = ore("zircon_ore"),
            TOURMALINE_ORE = ore("tourmaline_ore");

    private ModBlocks() {
    }

    // Registers the ore block and, under the same id, its block item.
    private static Supplier<Block> ore(String name) {
        Supplier<Block> block = BLOCKS.register(name, () -> new Block(Block.Properties.of()));
        // block.get() sits inside the item's factory, so the block is looked up only when items
        // are created, after blocks have been registered.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
