/*
 * Immutable holder that pairs a value with its ResourceLocation id; as a Supplier, get returns
 * that same stored value on every call.
 */
package com.belriro.gemsandjewelry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class ModEntry<T> implements Supplier<T> {
    private final T value;
    private final ResourceLocation id;

    public ModEntry(T value, ResourceLocation id) {
        this.value = value;
        this.id = id;
    }

    @Override
    public T get() {
        return value;
    }

    public ResourceLocation getId() {
        return id;
    }
}
