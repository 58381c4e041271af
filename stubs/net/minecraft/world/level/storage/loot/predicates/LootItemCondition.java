// Stand-in of Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public interface LootItemCondition extends Predicate<LootContext> {
    Codec<LootItemCondition> DIRECT_CODEC = json -> {
        JsonObject condition = json.getAsJsonObject();
        String type = condition.get("condition").getAsString();
        // Only this one condition type decodes in this stub; Minecraft's codec knows every
        // registered condition type.
        if (!type.equals("neoforge:loot_table_id")) {
            throw new IllegalArgumentException("Unknown loot condition " + type);
        }
        return new LootTableIdCondition(ResourceLocation.parse(condition.get("loot_table_id").getAsString()));
    };
}
