package com.belriro.gemsandjewelry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/** Mod entry point: registers the mod's content on the mod event bus. */
@Mod("gemsandjewelry")
public class GemsAndJewelry {

    public GemsAndJewelry(IEventBus modEventBus) {
        ModSounds.register(modEventBus);
        ModEffects.register(modEventBus);
        ModArmorMaterials.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModLootModifiers.register(modEventBus);
        modEventBus.addListener(this::commonSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // Common setup may run off the main thread; the registration is queued onto it.
        event.enqueueWork(ModAccessories::register);
    }
}
