// Stand-in of NeoForge.
package net.neoforged.neoforge.network;

import io.netty.buffer.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    private PacketDistributor() {}

    public static void sendToServer(CustomPacketPayload payload) {
        send(payload, true, Minecraft.getInstance().player);
    }

    /** Only the player of the stand-in client has a connection. */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        if (player == Minecraft.getInstance().player) {
            send(payload, false, player);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void send(CustomPacketPayload payload, boolean toServer, Player player) {
        PayloadRegistrar.Channel<T> channel = (PayloadRegistrar.Channel<T>) PayloadRegistrar.CHANNELS.get(payload.type().id());
        if (channel == null || channel.toServer() != toServer) {
            throw new IllegalStateException("No channel in this direction for " + payload.type().id());
        }
        ByteBuf buf = Unpooled.buffer();
        channel.codec().encode(buf, (T) payload);
        // Encodes and decodes the payload in this thread and calls the handler at once; NeoForge
        // sends the bytes over the connection and the other side handles them.
        channel.handler().handle(channel.codec().decode(buf), new Context(player));
    }

    private record Context(Player player) implements IPayloadContext {
        /**
         * Runs the task at once on the calling thread; NeoForge queues it for the main thread.
         */
        @Override
        public void enqueueWork(Runnable task) { task.run(); }
    }
}
