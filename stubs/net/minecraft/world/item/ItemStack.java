// Stand-in of Minecraft.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private final int count;
    private int damage;
    private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    /**
     * This stub gives null for EMPTY, where Minecraft gives the air item.
     */
    public Item getItem() { return item; }

    public boolean isEmpty() { return item == null || count <= 0; }

    public boolean is(Item other) { return item == other; }

    public boolean is(TagKey<Item> tag) { return !isEmpty() && BuiltInRegistries.ITEM.isInTag(tag, item); }

    public int getDamageValue() { return damage; }

    public void setDamageValue(int damage) { this.damage = Math.max(0, Math.min(damage, item.getMaxDamage())); }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        enchantments.merge(enchantment, level, Math::max);
    }

    public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }
}
