/*
 * A fieldless payload identified only by its TYPE id; the ability press needs no arguments, so the
 * receiver learns everything from the message type.
 */
package com.belriro.gemsandjewelry;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** Sent by the client when the ring ability key is pressed; carries no data. */
public record ActivateAbilityPayload() implements CustomPacketPayload {

    public static final Type<ActivateAbilityPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("gemsandjewelry", "activate_ability"));

    /**
     * The unit codec writes no bytes and decodes every message to this one prebuilt instance.
     */
    public static final StreamCodec<ByteBuf, ActivateAbilityPayload> STREAM_CODEC =
            StreamCodec.unit(new ActivateAbilityPayload());

    @Override
    public Type<ActivateAbilityPayload> type() {
        return TYPE;
    }
}
