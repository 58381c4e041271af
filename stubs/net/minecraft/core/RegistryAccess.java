// Stand-in of Minecraft.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public final class RegistryAccess {
    public static final RegistryAccess INSTANCE = new RegistryAccess();

    private RegistryAccess() {}

    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<E>> key) {
        // An unknown key gives null here rather than throwing.
        return BuiltInRegistries.registry(key);
    }
}
