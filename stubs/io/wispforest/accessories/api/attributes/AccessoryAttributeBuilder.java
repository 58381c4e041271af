// Stand-in of the Accessories API.
package io.wispforest.accessories.api.attributes;

import io.wispforest.accessories.api.slot.SlotReference;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;

public final class AccessoryAttributeBuilder {
    private final SlotReference slot;
    private final Map<AttributeModifier, Holder<Attribute>> modifiers = new LinkedHashMap<>();

    public AccessoryAttributeBuilder(SlotReference slot) { this.slot = slot; }

    /** The slot goes into the modifier's id, so the same accessory in other slots adds up. */
    public AccessoryAttributeBuilder addStackable(Holder<Attribute> attribute, ResourceLocation id, double amount,
                                                  AttributeModifier.Operation operation) {
        ResourceLocation slotId = ResourceLocation.fromNamespaceAndPath(id.namespace(),
                id.path() + "/" + slot.slotName() + "/" + slot.slot());
        modifiers.put(new AttributeModifier(slotId, amount, operation), attribute);
        return this;
    }

    public Map<AttributeModifier, Holder<Attribute>> getModifiers() { return modifiers; }
}
