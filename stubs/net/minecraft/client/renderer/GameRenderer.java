// Stand-in of Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    /** Stand-in record: the item of the last activation animation. */
    public ItemStack itemActivationItem;

    public void displayItemActivation(ItemStack stack) { itemActivationItem = stack; }
}
