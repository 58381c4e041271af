// Stand-in of the Accessories API.
package io.wispforest.accessories.api;

import java.util.*;

import net.minecraft.world.item.*;

public final class AccessoriesAPI {
    private static final Map<Item, Accessory> ACCESSORIES = new HashMap<>();

    private AccessoriesAPI() {}

    public static void registerAccessory(Item item, Accessory accessory) { ACCESSORIES.put(item, accessory); }

    /** The accessory registered for the stack's item, or null. */
    public static Accessory getAccessory(ItemStack stack) { return ACCESSORIES.get(stack.getItem()); }
}
