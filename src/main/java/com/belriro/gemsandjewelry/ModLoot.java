/*
 * Adds extra pools to six loot tables by hooking LootTableEvents.MODIFY. A table whose id passes
 * the "minecraft" check and matches one of the listed paths gets one extra pool holding a single
 * ModItems stone under a fixed chance. Every other table passes through unchanged.
 */
package com.belriro.gemsandjewelry;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1792;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_77;

public final class ModLoot {
    private ModLoot() {
    }

    public static void register() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            class_2960 id = key.method_29177();
            // Ids whose method_12836 is anything but "minecraft" return early, so a table in
            // another namespace with the same path is left alone.
            if (!"minecraft".equals(id.method_12836())) {
                return;
            }

            switch (id.method_12832()) {
                case "chests/ancient_city" -> addChance(tableBuilder, ModItems.LIFE_STONE.get(), 0.05f);
                case "chests/woodland_mansion" -> addChance(tableBuilder, ModItems.VANISHING_STONE.get(), 0.05f);
                case "chests/desert_pyramid" -> addChance(tableBuilder, ModItems.UNSTABLE_STONE.get(), 0.01f);
                case "chests/nether_bridge" -> addChance(tableBuilder, ModItems.HELL_STONE.get(), 0.01f);
                case "chests/end_city_treasure" -> addChance(tableBuilder, ModItems.VOID_STONE.get(), 0.01f);
                case "gameplay/fishing" -> addChance(tableBuilder, ModItems.SEA_STONE.get(), 0.002f);
                default -> {
                }
            }
        });
    }

    /**
     * Builds one pool: method_352 is given 1.0f, the pool has a single entry for item, and its
     * condition is class_219.method_932 with the passed chance. The pool is then added to the
     * table through method_336.
     */
    private static void addChance(class_52.class_53 tableBuilder, class_1792 item, float chance) {
        tableBuilder.method_336(class_55.method_347()
                .method_352(class_44.method_32448(1.0f))
                .method_351(class_77.method_411(item))
                .method_356(class_219.method_932(chance)));
    }
}
