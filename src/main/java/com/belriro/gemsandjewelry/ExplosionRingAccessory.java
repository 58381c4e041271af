/*
 * Ring ability. When it is activated on the server and not on cooldown, it sets off an explosion
 * at the wearer with TNT power and TNT block interaction. It shields the wearer by setting the
 * invulnerable flag around the explode call, then starts the item cooldown.
 */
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
import net.minecraft.world.level.Level;

/**
 * Explosion ring: activating it sets off a TNT-strength explosion at the wearer,
 * who is kept invulnerable while it happens.
 */
public class ExplosionRingAccessory implements Accessory, ActivatableAccessory {

    /**
     * Explosion power passed to explode. 4.0 is the power vanilla TNT uses.
     */
    private static final float TNT_POWER = 4.0f;

    private final int cooldownTicks;
    private final String tooltipKey;

    public ExplosionRingAccessory(int cooldownTicks, String tooltipKey) {
        this.cooldownTicks = cooldownTicks;
        this.tooltipKey = tooltipKey;
    }

    @Override
    public void onActivate(ServerPlayer player, ItemStack stack, SlotReference slot) {
        Item ringItem = stack.getItem();
        if (player.getCooldowns().isOnCooldown(ringItem)) {
            return;
        }

        Level level = player.level();

        // Temporarily set the player invulnerable so their own explosion doesn't harm them
        boolean previousInvulnerable = player.isInvulnerable();
        // The old value is saved first so that it can be put back afterwards.
        player.setInvulnerable(true);

        // The player is passed as the source entity, and TNT interaction lets the blast break
        // blocks as TNT would.
        level.explode(player,
                player.getX(), player.getY(), player.getZ(),
                TNT_POWER, Level.ExplosionInteraction.TNT);

        // Restored to the saved value rather than false, so invulnerability granted elsewhere is
        // not cleared.
        player.setInvulnerable(previousInvulnerable);

        // The cooldown is keyed by item type and starts only after the blast.
        player.getCooldowns().addCooldown(ringItem, cooldownTicks);
    }

    @Override
    public void getExtraTooltip(ItemStack stack, List<Component> tooltips,
                                Item.TooltipContext context, TooltipFlag flag) {
        tooltips.add(Component.translatable(tooltipKey).withStyle(ChatFormatting.GRAY));
        tooltips.add(TooltipUtil.cooldownLine(cooldownTicks));
    }
}
