package com.belriro.gemsandjewelry;

import io.wispforest.accessories.api.Accessory;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * Life amulet: passive accessory whose charged or used state is shown in its tooltip.
 */
public class LifeAmuletAccessory implements Accessory {

    /**
     * Whether the amulet is charged (usable). Encoded in the stack's item damage:
     * an undamaged item is charged.
     */
    public static boolean isCharged(ItemStack stack) {
        // Any damage value above zero counts as used; no partial charge is represented.
        return stack.getDamageValue() == 0;
    }

    @Override
    public void getExtraTooltip(ItemStack stack, List<Component> tooltips,
                                Item.TooltipContext context, TooltipFlag flag) {
        boolean charged = isCharged(stack);
        tooltips.add(Component.translatable("tooltip.gemsandjewelry.life_amulet").withStyle(ChatFormatting.GRAY));
        tooltips.add(Component.translatable(charged ? "tooltip.gemsandjewelry.life_amulet.charged"
                        : "tooltip.gemsandjewelry.life_amulet.used")
                .withStyle(charged ? ChatFormatting.GREEN : ChatFormatting.RED));
    }
}
