// Stand-in of NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final Registry<R> registry;
    private final ResourceLocation id;

    DeferredHolder(Registry<R> registry, ResourceLocation id) {
        this.registry = registry;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        R value = registry.get(id);
        if (value == null) {
            throw new NullPointerException("Trying to access unbound value: " + id);
        }
        return (T) value;
    }

    @Override
    public R value() { return get(); }

    public ResourceLocation getId() { return id; }
}
