/*
 * Registers five ring activation sound events with variable range under the gemsandjewelry
 * namespace, through a deferred register that register(IEventBus) attaches to the mod bus.
 * ModAccessories hands these holders to gem rings as sound suppliers, while the zircon ring uses a
 * vanilla beacon sound instead.
 */
package com.belriro.gemsandjewelry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "gemsandjewelry");

    /**
     * The registry name and the event location use the same path, so a sounds.json entry named
     * ring_activate supplies the audio. Variable range means the audible distance grows with
     * playback volume. In ModAccessories this general sound goes to the ruby ring.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> RING_ACTIVATE =
            SOUND_EVENTS.register("ring_activate",
                    () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(
                            "gemsandjewelry", "ring_activate")));

    public static final DeferredHolder<SoundEvent, SoundEvent> TOPAZ_RING_ACTIVATE =
            SOUND_EVENTS.register("topaz_ring_activate",
                    () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(
                            "gemsandjewelry", "topaz_ring_activate")));

    public static final DeferredHolder<SoundEvent, SoundEvent> SAPPHIRE_RING_ACTIVATE =
            SOUND_EVENTS.register("sapphire_ring_activate",
                    () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(
                            "gemsandjewelry", "sapphire_ring_activate")));

    public static final DeferredHolder<SoundEvent, SoundEvent> LIFE_RING_ACTIVATE =
            SOUND_EVENTS.register("life_ring_activate",
                    () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(
                            "gemsandjewelry", "life_ring_activate")));

    public static final DeferredHolder<SoundEvent, SoundEvent> CITRINE_RING_ACTIVATE =
            SOUND_EVENTS.register("citrine_ring_activate",
                    () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(
                            "gemsandjewelry", "citrine_ring_activate")));

    /**
     * Without this call the holders never bind, and get() fails when the rings are registered with
     * their sounds.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
