/*
 * Treats the amulet as charged while its item damage is zero and shows that state in the tooltip:
 * a gray description line, then a green charged line or a red used line.
 */
package com.belriro.gemsandjewelry;

import io.wispforest.accessories.api.Accessory;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class VoidAmuletAccessory implements Accessory {

    // An undamaged amulet still holds its charge
    public static boolean isCharged(ItemStack stack) {
        // Any damage above zero counts as spent.
        return stack.getDamageValue() == 0;
    }

    @Override
    public void getExtraTooltip(ItemStack stack, List<Component> tooltips, Item.TooltipContext context, TooltipFlag flag) {
        boolean charged = isCharged(stack);
        tooltips.add(Component.translatable("tooltip.gemsandjewelry.void_amulet")
                .withStyle(ChatFormatting.GRAY));
        // The charged and used keys are shared with the life amulet's tooltip entries.
        tooltips.add(Component.translatable(charged
                        ? "tooltip.gemsandjewelry.life_amulet.charged"
                        : "tooltip.gemsandjewelry.life_amulet.used")
                .withStyle(charged ? ChatFormatting.GREEN : ChatFormatting.RED));
    }
}
