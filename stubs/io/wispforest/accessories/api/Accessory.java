// Stand-in of the Accessories API.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.attributes.AccessoryAttributeBuilder;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;

/**
 * The library's interface also declares equip and unequip hooks, absent here.
 */
public interface Accessory {
    default void tick(ItemStack stack, SlotReference reference) {}

    default void getDynamicModifiers(ItemStack stack, SlotReference reference, AccessoryAttributeBuilder builder) {}

    default void getExtraTooltip(ItemStack stack, List<Component> tooltips, Item.TooltipContext context,
                                 TooltipFlag type) {}
}
