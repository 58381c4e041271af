/*
 * Creates the client-only ring ability key mapping, bound to Y by default, when the mod bus fires
 * its key-mapping registration event.
 */
package com.belriro.gemsandjewelry;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "gemsandjewelry", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModKeybinds {

    public static final String CATEGORY = "key.categories.gemsandjewelry";
    /**
     * Stays null until onRegisterKeyMappings runs and exists only on the client, so common or
     * server code must not read it.
     */
    public static KeyMapping ringAbility;

    private ModKeybinds() {}

    @SubscribeEvent
    static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        ringAbility = new KeyMapping("key.gemsandjewelry.ring_ability",
                GLFW.GLFW_KEY_Y, CATEGORY);
        event.register(ringAbility);
    }
}
