/*
 * Sets up client-side input and networking. It registers one key binding that defaults to
 * GLFW_KEY_Y. At the end of every client tick it polls that binding and sends an
 * ActivateAbilityPayload for each press. It also hands incoming AmuletActivationPayload display
 * items to ClientPayloadHandlers.amuletActivation.
 */
package com.belriro.gemsandjewelry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import org.lwjgl.glfw.GLFW;

public class GemsAndJewelryClient implements ClientModInitializer {
    public static final String CATEGORY = "key.categories.gemsandjewelry";
    /**
     * Static so the tick callback can poll it; it stays null until onInitializeClient runs.
     */
    public static class_304 ringAbility;

    @Override
    public void onInitializeClient() {
        ringAbility = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.gemsandjewelry.ring_ability",
                GLFW.GLFW_KEY_Y,
                CATEGORY
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) {
                return;
            }

            // A while, not an if, so each true result from method_1436 sends its own payload;
            // three true results in one tick send three payloads.
            while (ringAbility.method_1436()) {
                ClientPlayNetworking.send(new ActivateAbilityPayload());
            }
        });

        // execute schedules the handler on the client's executor instead of running it inline
        // inside the receiver callback.
        ClientPlayNetworking.registerGlobalReceiver(AmuletActivationPayload.TYPE,
                (payload, context) -> context.client().execute(() ->
                        ClientPayloadHandlers.amuletActivation(payload.displayItem())));
    }
}
