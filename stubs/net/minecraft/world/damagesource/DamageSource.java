// Stand-in of Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.*;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity causingEntity;

    public DamageSource(ResourceKey<DamageType> type, Entity causingEntity) {
        this.type = type;
        this.causingEntity = causingEntity;
    }

    public Entity getEntity() { return causingEntity; }

    public boolean is(ResourceKey<DamageType> key) { return type.equals(key); }

    /** In-fire damage is the one fire damage of the stand-in. */
    public boolean is(TagKey<DamageType> tag) {
        // The real game reads the tag from data, where lava also counts.
        return tag.equals(DamageTypeTags.IS_FIRE) && type.equals(DamageTypes.IN_FIRE);
    }
}
