/*
 * Runs on the client after each tick. It turns every press of the ring ability key into one
 * ActivateAbilityPayload sent to the server, which decides what the press does.
 */
package com.belriro.gemsandjewelry;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/** Polls the ring ability key while in-game and asks the server to activate the ability. */
@EventBusSubscriber(modid = "gemsandjewelry", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public final class ClientInputHandler {

    private ClientInputHandler() {}

    @SubscribeEvent
    static void onClientTick(ClientTickEvent.Post event) {
        // Without a local player no world is loaded, so nothing is sent.
        if (Minecraft.getInstance().player == null) {
            return;
        }
        // The loop drains every queued click, so three presses in one tick send three payloads.
        // The null check covers a key that has not been registered.
        while (ModKeybinds.ringAbility != null && ModKeybinds.ringAbility.consumeClick()) {
            PacketDistributor.sendToServer(new ActivateAbilityPayload());
        }
    }
}
