// Stand-in of Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class Enchantments {
    public static final ResourceKey<Enchantment> LUCK_OF_THE_SEA =
            ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace("luck_of_the_sea"));

    private Enchantments() {}
}
