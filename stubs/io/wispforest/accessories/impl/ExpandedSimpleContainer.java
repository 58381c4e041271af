// Stand-in of the Accessories API.
package io.wispforest.accessories.impl;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class ExpandedSimpleContainer {
    private final ItemStack[] items;

    public ExpandedSimpleContainer(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public int getContainerSize() { return items.length; }

    /**
     * Out-of-range indexes throw here; SimpleContainer returns the empty stack.
     */
    public ItemStack getItem(int index) { return items[index]; }

    public void setItem(int index, ItemStack stack) { items[index] = stack; }
}
