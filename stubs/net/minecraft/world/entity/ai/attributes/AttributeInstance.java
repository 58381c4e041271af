// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute) { this.attribute = attribute; }

    public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }

    public void removeModifier(ResourceLocation id) { modifiers.remove(id); }

    /** (default + added) x (1 + base multipliers) x each total multiplier. */
    public double getValue() {
        double added = attribute.getDefaultValue();
        double base = 1.0;
        double total = 1.0;
        for (AttributeModifier m : modifiers.values()) {
            switch (m.operation()) {
                case ADD_VALUE -> added += m.amount();
                case ADD_MULTIPLIED_BASE -> base += m.amount();
                case ADD_MULTIPLIED_TOTAL -> total *= 1.0 + m.amount();
            }
        }
        // Nothing clamps the result to the attribute's range here, unlike Minecraft.
        return added * base * total;
    }
}
