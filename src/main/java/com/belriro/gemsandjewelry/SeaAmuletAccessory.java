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

public class SeaAmuletAccessory implements Accessory {

    /**
     * The effect is applied for 110 ticks and renewed once it drops under 100, so a refresh lands
     * about ten ticks early; REFRESH_BELOW must stay below APPLY_DURATION, or every tick would
     * reapply.
     */
    private static final int APPLY_DURATION = 110;
    private static final int REFRESH_BELOW = 100;

    @Override
    public void tick(ItemStack stack, SlotReference reference) {
        LivingEntity entity = reference.entity();
        if (entity == null || entity.level().isClientSide()) return;

        // Reapply Luck before it runs out so the effect never lapses while worn
        MobEffectInstance current = entity.getEffect(MobEffects.LUCK);
        if (current == null || current.getDuration() < REFRESH_BELOW) {
            // Amplifier 0 gives Luck I; the flags make it ambient, hide its particles and keep its
            // icon.
            entity.addEffect(new MobEffectInstance(MobEffects.LUCK, APPLY_DURATION, 0, true, false, true));
        }
    }

    @Override
    public void getExtraTooltip(ItemStack stack, List<Component> tooltips, Item.TooltipContext context, TooltipFlag flag) {
        tooltips.add(Component.translatable("tooltip.gemsandjewelry.sea_amulet")
                .withStyle(ChatFormatting.GRAY));
    }
}
