package com.belriro.gemsandjewelry;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/**
 * Holds an already created value together with its id; get always returns that same instance.
 */
public final class ModEntry<T> implements Supplier<T> {
    private final T value;
    private final class_2960 id;

    public ModEntry(T value, class_2960 id) {
        this.value = value;
        this.id = id;
    }

    @Override
    public T get() {
        return value;
    }

    public class_2960 getId() {
        return id;
    }
}
