package com.belriro.gemsandjewelry;

import io.wispforest.accessories.api.Accessory;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * Keeps the wearer invisible by refreshing a short Invisibility effect whenever it
 * runs low while the amulet is equipped. Applied with particles hidden so no
 * swirl effect is visible either.
 */
public class InvisibilityAmuletAccessory implements Accessory {

    /**
     * APPLY_DURATION must stay above REFRESH_BELOW, or the effect would be re-added every tick.
     * With 110 and 100, a refresh happens about every 10 ticks.
     */
    private static final int APPLY_DURATION = 110;  // ~5.5 s
    private static final int REFRESH_BELOW = 100;   // re-apply when fewer ticks remain

    @Override
    public void tick(ItemStack stack, SlotReference slot) {
        LivingEntity living = slot.entity();
        if (living == null || living.level().isClientSide()) {
            return;
        }

        var current = living.getEffect(MobEffects.INVISIBILITY);
        // Refresh without particles so no swirl is shown around the wearer.
        if (current == null || current.getDuration() < REFRESH_BELOW) {
            living.addEffect(new MobEffectInstance(
                    MobEffects.INVISIBILITY, APPLY_DURATION, 0, true, false, true));
        }
    }

    @Override
    public void getExtraTooltip(ItemStack stack, List<Component> tooltips,
                                Item.TooltipContext context, TooltipFlag flag) {
        tooltips.add(Component.translatable("tooltip.gemsandjewelry.invisibility_amulet").withStyle(ChatFormatting.GRAY));
    }
}
