package com.belriro.gemsandjewelry;

import io.wispforest.accessories.api.Accessory;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.Vec3;

/** Teleport ring: moves the wearer to the point it looks at, at most range blocks away. */
public class TeleportRingAccessory implements Accessory, ActivatableAccessory {

    private final double range;
    private final int cooldownTicks;
    private final String tooltipKey;

    public TeleportRingAccessory(double range, int cooldownTicks, String tooltipKey) {
        this.range = range;
        this.cooldownTicks = cooldownTicks;
        this.tooltipKey = tooltipKey;
    }

    @Override
    public void onActivate(ServerPlayer player, ItemStack stack, SlotReference slot) {
        Item ringItem = stack.getItem();
        if (player.getCooldowns().isOnCooldown(ringItem)) {
            return;
        }

        // The pick stops at the first block hit, or range blocks ahead of the eyes when none is hit.
        Vec3 target = player.pick(range, 1.0f, false).getLocation();
        player.teleportTo(target.x, target.y, target.z);

        player.getCooldowns().addCooldown(ringItem, cooldownTicks);
    }

    @Override
    public void getExtraTooltip(ItemStack stack, List<Component> tooltips,
                                Item.TooltipContext context, TooltipFlag flag) {
        tooltips.add(Component.translatable(tooltipKey).withStyle(ChatFormatting.GRAY));
        tooltips.add(TooltipUtil.cooldownLine(cooldownTicks));
    }
}
