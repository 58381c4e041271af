// Stand-in of Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
    private final ServerLevel level;
    private final RandomSource random;
    private final ResourceLocation queriedLootTableId;
    private final Map<LootContextParam<?>, Object> params;

    public LootContext(ServerLevel level, RandomSource random, ResourceLocation queriedLootTableId,
                       Map<LootContextParam<?>, Object> params) {
        this.level = level;
        this.random = random;
        this.queriedLootTableId = queriedLootTableId;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamOrNull(LootContextParam<T> param) { return (T) params.get(param); }

    public ServerLevel getLevel() { return level; }

    public RandomSource getRandom() { return random; }

    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
}
