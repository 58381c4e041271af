// Stand-in of the Accessories API.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.slot.SlotReference;
import io.wispforest.accessories.impl.ExpandedSimpleContainer;

import net.minecraft.world.entity.LivingEntity;

public class AccessoriesContainer {
    private final LivingEntity entity;
    private final String slotName;
    private final ExpandedSimpleContainer accessories;

    public AccessoriesContainer(LivingEntity entity, String slotName, int size) {
        this.entity = entity;
        this.slotName = slotName;
        this.accessories = new ExpandedSimpleContainer(size);
    }

    public ExpandedSimpleContainer getAccessories() { return accessories; }

    public SlotReference createReference(int index) { return new SlotReference(entity, slotName, index); }
}
