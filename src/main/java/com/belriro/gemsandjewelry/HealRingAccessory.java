/*
 * Healing ring ability. On the server, unless the ring item is cooling down, it heals the wearer
 * by a fixed amount, shows heart particles around them and starts the cooldown.
 */
package com.belriro.gemsandjewelry;

import io.wispforest.accessories.api.Accessory;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/** Healing ring: restores health when the accessory's ability key fires. */
public class HealRingAccessory implements Accessory, ActivatableAccessory {

    /**
     * Health points to restore; two points are one heart, so 4.0f heals two hearts.
     */
    private final float healAmount;
    private final int cooldownTicks;
    private final String tooltipKey;

    public HealRingAccessory(float healAmount, int cooldownTicks, String tooltipKey) {
        this.healAmount = healAmount;
        this.cooldownTicks = cooldownTicks;
        this.tooltipKey = tooltipKey;
    }

    @Override
    public void onActivate(ServerPlayer player, ItemStack stack, SlotReference slot) {
        Item ringItem = stack.getItem();
        if (player.getCooldowns().isOnCooldown(ringItem)) {
            return;
        }

        // Healing stops at max health, but the cooldown below still starts even at full health.
        player.heal(healAmount);

        ServerLevel level = player.serverLevel();
        // Seven hearts spread 0.4 blocks on each axis around a point one block above the feet,
        // with zero speed.
        level.sendParticles(ParticleTypes.HEART,
                player.getX(), player.getY() + 1.0, player.getZ(),
                7, 0.4, 0.4, 0.4, 0.0);

        player.getCooldowns().addCooldown(ringItem, cooldownTicks);
    }

    @Override
    public void getExtraTooltip(ItemStack stack, List<Component> tooltips,
                                Item.TooltipContext context, TooltipFlag flag) {
        tooltips.add(Component.translatable(tooltipKey).withStyle(ChatFormatting.GRAY));
        tooltips.add(TooltipUtil.cooldownLine(cooldownTicks));
    }
}
