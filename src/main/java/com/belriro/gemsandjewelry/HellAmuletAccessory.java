/*
 * Passive amulet checked on every tick while worn. On the server, a burning player whose amulet is
 * not on cooldown gets thirty seconds of Fire Resistance, and the amulet then goes on a
 * five-minute cooldown. The tooltip shows the fixed text and the cooldown length.
 */
package com.belriro.gemsandjewelry;

import io.wispforest.accessories.api.Accessory;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * Grants Fire Resistance for 30 s whenever the wearer is on fire.
 * Has a per-item cooldown (5 min).
 */
public class HellAmuletAccessory implements Accessory {

    private static final int FIRE_RES_DURATION = 600; // 30 s
    private static final int COOLDOWN = 6000;          // 5 min

    @Override
    public void tick(ItemStack stack, SlotReference slot) {
        LivingEntity living = slot.entity();
        // Runs only on the server. The null check covers a slot with no entity.
        if (living == null || living.level().isClientSide()) {
            return;
        }

        // Item cooldowns live on players, so a wearer that is not a player gets nothing.
        if (!(living instanceof Player player)) {
            return;
        }

        Item item = stack.getItem();
        // Triggers on the first burning tick. The 6000-tick cooldown then blocks further grants
        // long after the 600-tick effect ends.
        if (player.isOnFire() && !player.getCooldowns().isOnCooldown(item)) {
            player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, FIRE_RES_DURATION, 0));
            player.getCooldowns().addCooldown(item, COOLDOWN);
        }
    }

    @Override
    public void getExtraTooltip(ItemStack stack, List<Component> tooltips,
                                Item.TooltipContext context, TooltipFlag flag) {
        tooltips.add(Component.translatable("tooltip.gemsandjewelry.hell_amulet").withStyle(ChatFormatting.GRAY));
        tooltips.add(TooltipUtil.cooldownLine(COOLDOWN));
    }
}
