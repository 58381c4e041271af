/*
 * Network payload that carries one item id, the item to display when an amulet activates. TYPE
 * names the channel, STREAM_CODEC converts the record to and from bytes, and type() returns TYPE
 * so the networking layer can route it.
 */
package com.belriro.gemsandjewelry;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** Amulet activation payload carrying the id of the item to display. */
public record AmuletActivationPayload(ResourceLocation displayItem) implements CustomPacketPayload {

    public static final Type<AmuletActivationPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("gemsandjewelry", "amulet_activation"));

    /**
     * Encodes only displayItem and rebuilds the record through its constructor, so any new field
     * must be added to this codec or it will not be sent.
     */
    public static final StreamCodec<ByteBuf, AmuletActivationPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ResourceLocation.STREAM_CODEC, AmuletActivationPayload::displayItem,
                    AmuletActivationPayload::new);

    @Override
    public Type<AmuletActivationPayload> type() {
        return TYPE;
    }
}
