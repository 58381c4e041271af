/*
 * Adds gem ore placed features to biomes through BiomeModifications. Five ores go to every
 * Overworld biome, two ruby variants go to Nether biomes, and alexandrite goes to End biomes. Each
 * feature is referenced by a key in the gemsandjewelry namespace that placedKey builds.
 */
package com.belriro.gemsandjewelry;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public final class ModWorldGen {
    private ModWorldGen() {
    }

    public static void register() {
        addOverworldOre("sapphire_ore");
        addOverworldOre("topaz_ore");
        addOverworldOre("citrine_ore");
        addOverworldOre("tourmaline_ore");
        addOverworldOre("zircon_ore");

        // Both ruby features use step field_13177, unlike the Overworld and End ores, which use
        // field_13176.
        BiomeModifications.addFeature(
                BiomeSelectors.foundInTheNether(),
                class_2893.class_2895.field_13177,
                placedKey("ruby_ore")
        );
        BiomeModifications.addFeature(
                BiomeSelectors.foundInTheNether(),
                class_2893.class_2895.field_13177,
                placedKey("ruby_ore_small")
        );
        BiomeModifications.addFeature(
                BiomeSelectors.foundInTheEnd(),
                class_2893.class_2895.field_13176,
                placedKey("alexandrite_ore")
        );
    }

    private static void addOverworldOre(String name) {
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176,
                placedKey(name)
        );
    }

    /**
     * Builds the key from class_7924.field_41245 and the id gemsandjewelry:<name>, so "topaz_ore"
     * yields gemsandjewelry:topaz_ore.
     */
    private static class_5321<class_6796> placedKey(String name) {
        return class_5321.method_29179(class_7924.field_41245,
                class_2960.method_60655("gemsandjewelry", name));
    }
}
