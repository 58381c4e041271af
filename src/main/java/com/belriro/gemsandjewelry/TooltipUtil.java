/*
 * Static helpers that turn tick counts into m:ss text and wrap it in a dark-gray translated
 * cooldown tooltip line.
 */
package com.belriro.gemsandjewelry;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public final class TooltipUtil {
    private TooltipUtil() {
    }

    // Formats a tick count (20 per second) as m:ss
    public static String formatTicks(int ticks) {
        // Leftover ticks are truncated: 1250 ticks is 62 seconds, shown as 1:02.
        int totalSeconds = ticks / 20;
        return (totalSeconds / 60) + ":" + String.format("%02d", totalSeconds % 60);
    }

    public static Component cooldownLine(int cooldownTicks) {
        return Component.translatable("tooltip.gemsandjewelry.cooldown", formatTicks(cooldownTicks))
                .withStyle(ChatFormatting.DARK_GRAY);
    }
}
