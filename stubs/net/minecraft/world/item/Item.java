// Stand-in of Minecraft.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final int maxDamage;

    public Item(Properties properties) { this.maxDamage = properties.maxDamage; }

    public int getMaxDamage() { return maxDamage; }

    @Override
    public Item asItem() { return this; }

    public static class Properties {
        private int maxDamage;

        /** Stand-in: stack sizes are not kept. */
        public Properties stacksTo(int maxStackSize) { return this; }

        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }
}
