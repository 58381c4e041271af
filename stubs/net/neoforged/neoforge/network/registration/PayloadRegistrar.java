// Stand-in of NeoForge.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;

import java.util.*;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    public static final Map<ResourceLocation, Channel<?>> CHANNELS = new LinkedHashMap<>();

    /** Stand-in: one version on both sides, so it is not kept. */
    public PayloadRegistrar(String version) {}

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(
            CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
        return add(type, new Channel<>(true, codec, handler));
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(
            CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
        return add(type, new Channel<>(false, codec, handler));
    }

    private PayloadRegistrar add(CustomPacketPayload.Type<?> type, Channel<?> channel) {
        if (CHANNELS.putIfAbsent(type.id(), channel) != null) {
            throw new IllegalStateException("Payload channel registered twice: " + type.id());
        }
        return this;
    }

    public record Channel<T extends CustomPacketPayload>(boolean toServer,
                                                         StreamCodec<? super ByteBuf, T> codec,
                                                         IPayloadHandler<T> handler) {}
}
