/*
 * Registers two network payloads and handles them. The client's ability request runs ring
 * activation on the server, and the server's amulet message is passed on to client-side handling.
 * Both handlers defer their work with enqueueWork, so it runs on the main game thread and not on
 * the network thread.
 */
package com.belriro.gemsandjewelry;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "gemsandjewelry", bus = EventBusSubscriber.Bus.MOD)
public final class ModNetworking {

    private ModNetworking() {}

    @SubscribeEvent
    static void register(RegisterPayloadHandlersEvent event) {
        // Both sides register under the same version string, "1", and that string has to match for
        // the payloads to be accepted.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(ActivateAbilityPayload.TYPE,
                ActivateAbilityPayload.STREAM_CODEC,  ModNetworking::handleActivate);
        registrar.playToClient(AmuletActivationPayload.TYPE,
                AmuletActivationPayload.STREAM_CODEC, ModNetworking::handleAmuletActivation);
    }

    private static void handleAmuletActivation(AmuletActivationPayload msg, IPayloadContext context) {
        context.enqueueWork(() -> ClientPayloadHandlers.amuletActivation(msg.displayItem()));
    }

    private static void handleActivate(ActivateAbilityPayload msg, IPayloadContext context){
        context.enqueueWork(() -> {
            // Only a server player has ring slots that can be activated, so any other sender is
            // ignored.
            if (context.player() instanceof ServerPlayer player) {
                boolean activated = ModAccessories.activate(player, ModAccessories.RING_SLOT);
                if (!activated) {
                    // The true flag shows the message in the action bar above the hotbar instead
                    // of in chat.
                    player.displayClientMessage(
                            Component.translatable("message.gemsandjewelry.ring_none"), true);
                }
            }
        });
    }
}
