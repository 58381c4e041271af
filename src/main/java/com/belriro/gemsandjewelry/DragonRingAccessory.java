/*
 * Ring ability run on the server from the ability key. If the ring item is not cooling down, it
 * grants flight through DragonFlightHandler, plays the ender dragon ambient sound at the player
 * and starts the item cooldown. The tooltip shows the configured text and the cooldown line.
 */
package com.belriro.gemsandjewelry;

import io.wispforest.accessories.api.Accessory;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * Dragon ring ability: grants temporary flight (see {@link DragonFlightHandler}) and plays the
 * ender-dragon roar. Activated server-side from the ability key.
 */
public class DragonRingAccessory implements Accessory, ActivatableAccessory {

    private final int cooldownTicks;
    private final String tooltipKey;

    public DragonRingAccessory(int cooldownTicks, String tooltipKey) {
        this.cooldownTicks = cooldownTicks;
        this.tooltipKey = tooltipKey;
    }

    @Override
    public void onActivate(ServerPlayer player, ItemStack stack, SlotReference slot) {
        Item ringItem = stack.getItem();
        // Cooldowns are tracked per item type on the player, so every stack of this ring shares
        // one cooldown. While it runs, a press has no effect.
        if (player.getCooldowns().isOnCooldown(ringItem)) {
            return;
        }

        DragonFlightHandler.grantFlight(player);

        // With a null player argument the sound goes to all nearby players, the wearer included.
        player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.ENDER_DRAGON_AMBIENT, SoundSource.PLAYERS, 1.0f, 1.0f);

        // The cooldown starts only after flight is granted, so a skipped activation does not
        // restart it.
        player.getCooldowns().addCooldown(ringItem, cooldownTicks);
    }

    @Override
    public void getExtraTooltip(ItemStack stack, List<Component> tooltips,
                                Item.TooltipContext context, TooltipFlag flag) {
        tooltips.add(Component.translatable(tooltipKey).withStyle(ChatFormatting.GRAY));
        tooltips.add(TooltipUtil.cooldownLine(cooldownTicks));
    }
}
