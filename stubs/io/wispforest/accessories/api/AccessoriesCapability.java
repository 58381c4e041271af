// Stand-in of the Accessories API.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.attributes.AccessoryAttributeBuilder;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class AccessoriesCapability {
    /**
     * Slot names and sizes are fixed here; the library loads slot types from data packs.
     */
    public static final Map<String, Integer> SLOTS = Map.of("ring", 2, "necklace", 1);
    private static final Map<LivingEntity, AccessoriesCapability> BY_ENTITY = new WeakHashMap<>();

    private final LivingEntity entity;
    private final Map<String, AccessoriesContainer> containers = new LinkedHashMap<>();
    private Map<AttributeModifier, Holder<Attribute>> applied = Map.of();

    private AccessoriesCapability(LivingEntity entity) {
        this.entity = entity;
        SLOTS.forEach((name, size) -> containers.put(name, new AccessoriesContainer(entity, name, size)));
    }

    /** Players have accessory slots; other entities have none. */
    public static AccessoriesCapability get(LivingEntity entity) {
        return entity instanceof Player ? BY_ENTITY.computeIfAbsent(entity, AccessoriesCapability::new) : null;
    }

    public Map<String, AccessoriesContainer> getContainers() { return containers; }

    /** Ticks each worn accessory, then replaces the attribute modifiers they give. */
    public void tick() {
        Map<AttributeModifier, Holder<Attribute>> modifiers = new LinkedHashMap<>();
        for (AccessoriesContainer container : containers.values()) {
            for (int i = 0; i < container.getAccessories().getContainerSize(); i++) {
                ItemStack stack = container.getAccessories().getItem(i);
                Accessory accessory = stack.isEmpty() ? null : AccessoriesAPI.getAccessory(stack);
                if (accessory != null) {
                    SlotReference reference = container.createReference(i);
                    accessory.tick(stack, reference);
                    AccessoryAttributeBuilder builder = new AccessoryAttributeBuilder(reference);
                    accessory.getDynamicModifiers(stack, reference, builder);
                    modifiers.putAll(builder.getModifiers());
                }
            }
        }
        applied.forEach((modifier, attribute) -> entity.getAttribute(attribute).removeModifier(modifier.id()));
        modifiers.forEach((modifier, attribute) -> entity.getAttribute(attribute).addTransientModifier(modifier));
        applied = modifiers;
    }
}
