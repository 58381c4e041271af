// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    public static final Holder<Attribute> ARMOR = Holder.direct(new Attribute(0.0));
    public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute(20.0));

    private Attributes() {}
}
