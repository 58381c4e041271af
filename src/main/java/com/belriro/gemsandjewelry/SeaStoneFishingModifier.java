/*
 * A NeoForge global loot modifier that may append one Sea Stone to the generated loot. Its base
 * chance is read by CODEC along with the usual conditions. That chance is scaled by the Luck of
 * the Sea level on the loot context's tool, and a single random roll decides whether the stone is
 * added.
 */
package com.belriro.gemsandjewelry;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

public class SeaStoneFishingModifier extends LootModifier {

    /**
     * codecStart supplies the conditions array; the extra "chance" field is a required double.
     */
    public static final MapCodec<SeaStoneFishingModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> codecStart(inst)
            .and(Codec.DOUBLE.fieldOf("chance").forGetter(m -> m.chance))
            .apply(inst, SeaStoneFishingModifier::new));

    private final double chance;

    public SeaStoneFishingModifier(LootItemCondition[] conditions, double chance) {
        super(conditions);
        this.chance = chance;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        ItemStack rod = context.getParamOrNull(LootContextParams.TOOL);
        // With no tool in the context the level stays 0, so only the base chance applies.
        int luckOfTheSea = 0;
        if (rod != null) {
            Holder<Enchantment> enchantment = context.getLevel().registryAccess()
                    .registryOrThrow(Registries.ENCHANTMENT)
                    .getHolderOrThrow(Enchantments.LUCK_OF_THE_SEA);
            luckOfTheSea = EnchantmentHelper.getItemEnchantmentLevel(enchantment, rod);
        }

        // Each Luck of the Sea level adds another multiple of the base chance
        double effectiveChance = chance * (luckOfTheSea + 1);
        if (context.getRandom().nextDouble() < effectiveChance) {
            generatedLoot.add(new ItemStack(ModItems.SEA_STONE.get()));
        }

        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
