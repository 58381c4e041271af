// Stand-in of Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent ENDER_DRAGON_AMBIENT = sound("entity.ender_dragon.ambient");
    public static final SoundEvent BEACON_ACTIVATE = sound("block.beacon.activate");
    public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = Holder.direct(sound("item.armor.equip_netherite"));

    private SoundEvents() {}

    private static SoundEvent sound(String name) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
    }
}
