// Stand-in of Minecraft.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder<T>> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<ResourceLocation>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public Holder<T> register(ResourceLocation id, T value) {
        Holder<T> holder = Holder.direct(value);
        byId.put(id, holder);
        ids.put(value, id);
        return holder;
    }

    public Optional<T> getOptional(ResourceLocation id) {
        return Optional.ofNullable(byId.get(id)).map(Holder::value);
    }

    /**
     * Gives null for an unknown id, even where vanilla's defaulted registries return their
     * default.
     */
    public T get(ResourceLocation id) { return getOptional(id).orElse(null); }

    public ResourceLocation getKey(T value) { return ids.get(value); }

    public Set<ResourceLocation> keySet() { return byId.keySet(); }

    public Holder<T> getHolderOrThrow(ResourceKey<T> id) {
        Holder<T> holder = byId.get(id.location());
        if (holder == null) {
            throw new IllegalStateException("Missing key in " + key.location() + ": " + id.location());
        }
        return holder;
    }

    /**
     * Unknown names throw here; vanilla's codec yields an error result.
     */
    public Codec<T> byNameCodec() {
        return json -> getOptional(ResourceLocation.parse(json.getAsString())).orElseThrow(
                () -> new IllegalArgumentException("Unknown registry key in " + key.location() + ": " + json));
    }

    public void bindTag(TagKey<T> tag, Collection<ResourceLocation> values) {
        tags.computeIfAbsent(tag, t -> new HashSet<>()).addAll(values);
    }

    public boolean isInTag(TagKey<T> tag, T value) { return tags.getOrDefault(tag, Set.of()).contains(getKey(value)); }
}
