// Stand-in of Minecraft.
package net.minecraft.network.chat;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public final class Component {
    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    /** Stand-in: styles are not kept. */
    public Component withStyle(ChatFormatting format) { return this; }

    /**
     * Bad format specifiers throw here; vanilla falls back to the raw text.
     */
    public String getString() { return String.format(Locale.ROOT, Language.getInstance().getOrDefault(key), args); }
}
