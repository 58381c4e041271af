/*
 * Configurable ring ability. Each instance holds an effect, its duration and amplifier, a
 * cooldown, a sound and a tooltip key. On the server it does nothing while the ring item is
 * cooling down; otherwise it applies the effect to the wearer, plays the sound at their position
 * and starts the cooldown. The tooltip reuses the key and the cooldown.
 */
package com.belriro.gemsandjewelry;

import io.wispforest.accessories.api.Accessory;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/** Generic gem ring: applies a {@link MobEffect} to the wearer when its ability key fires. */
public class GemRingAccessory implements Accessory, ActivatableAccessory {

    private final Holder<MobEffect> effect;
    /**
     * Effect length in ticks, at 20 per second, so 200 gives 10 s.
     */
    private final int durationTicks;
    private final int amplifier;
    private final int cooldownTicks;
    /**
     * Read through the supplier on each activation, so the sound only has to resolve by then, not
     * when the ring is built.
     */
    private final Supplier<SoundEvent> sound;
    private final String tooltipKey;

    public GemRingAccessory(Holder<MobEffect> effect, int durationTicks, int amplifier,
                            int cooldownTicks, Supplier<SoundEvent> sound, String tooltipKey) {
        this.effect = effect;
        this.durationTicks = durationTicks;
        this.amplifier = amplifier;
        this.cooldownTicks = cooldownTicks;
        this.sound = sound;
        this.tooltipKey = tooltipKey;
    }

    @Override
    public void onActivate(ServerPlayer player, ItemStack stack, SlotReference slot) {
        Item ringItem = stack.getItem();
        if (player.getCooldowns().isOnCooldown(ringItem)) {
            return;
        }

        player.addEffect(new MobEffectInstance(effect, durationTicks, amplifier));

        player.level().playSound(null,
                player.getX(), player.getY(), player.getZ(),
                sound.get(), SoundSource.PLAYERS, 1.0f, 1.0f);

        // Keyed by item type, so the cooldown covers every stack of this ring the player holds.
        player.getCooldowns().addCooldown(ringItem, cooldownTicks);
    }

    @Override
    public void getExtraTooltip(ItemStack stack, List<Component> tooltips,
                                Item.TooltipContext context, TooltipFlag flag) {
        tooltips.add(Component.translatable(tooltipKey).withStyle(ChatFormatting.GRAY));
        tooltips.add(TooltipUtil.cooldownLine(cooldownTicks));
    }
}
