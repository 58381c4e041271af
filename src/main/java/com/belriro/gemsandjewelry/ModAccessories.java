/*
 * Binds each ring and amulet item to an accessories-API behaviour object, and lets the server
 * trigger the first activatable accessory a player wears in a named slot. register() wires the
 * fixed ring and amulet items, while registerGem() attaches a single attribute modifier to any
 * given item through GemAccessory. activate() is the runtime path: it looks up the player's
 * accessories capability, finds the container for the slot name, and hands the first matching
 * stack to its ActivatableAccessory. register() reads deferred item holders with get(), so it must
 * run after item registration has completed.
 */
package com.belriro.gemsandjewelry;

import io.wispforest.accessories.api.AccessoriesAPI;
import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.AccessoriesContainer;
import io.wispforest.accessories.api.Accessory;
import io.wispforest.accessories.api.attributes.AccessoryAttributeBuilder;
import io.wispforest.accessories.api.slot.SlotReference;
import io.wispforest.accessories.impl.ExpandedSimpleContainer;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Registers ring/amulet items against the accessories API. */
public final class ModAccessories {

    // Base cast duration for a gem ring in ticks
    private static final int RING_DURATION = 600;
    /**
     * Shorter than the other gem rings: 400 ticks is 20 seconds at 20 ticks per second, against 30
     * seconds for RING_DURATION.
     */
    private static final int CITRINE_DURATION = 400;
    // Base reuse cooldown for a gem ring, in ticks
    private static final int RING_COOLDOWN = 6000;
    /**
     * Slot names are keys into the capability's container map; ModNetworking passes RING_SLOT to
     * activate() when the ring ability key is pressed.
     */
    public static final String RING_SLOT = "ring";
    /**
     * The amulet constant points at the accessories slot named "necklace", not one named "amulet".
     */
    public static final String AMULET_SLOT = "necklace";

    private ModAccessories() {}

    /**
     * All rings here share RING_COOLDOWN of 6000 ticks, which is five minutes at 20 ticks per
     * second; citrine alone swaps RING_DURATION (600 ticks, 30 seconds) for CITRINE_DURATION (400
     * ticks, 20 seconds).
     */
    public static void register() {
        AccessoriesAPI.registerAccessory(ModItems.RUBY_RING.get(),
                new GemRingAccessory(MobEffects.DAMAGE_BOOST, RING_DURATION, 0, RING_COOLDOWN,
                        ModSounds.RING_ACTIVATE, "tooltip.gemsandjewelry.ruby_ring"));
        AccessoriesAPI.registerAccessory(ModItems.TOPAZ_RING.get(),
                new GemRingAccessory(MobEffects.DOLPHINS_GRACE, RING_DURATION, 0, RING_COOLDOWN,
                        ModSounds.TOPAZ_RING_ACTIVATE, "tooltip.gemsandjewelry.topaz_ring"));
        AccessoriesAPI.registerAccessory(ModItems.SAPPHIRE_RING.get(),
                new GemRingAccessory(MobEffects.MOVEMENT_SPEED, RING_DURATION, 1, RING_COOLDOWN,
                        ModSounds.SAPPHIRE_RING_ACTIVATE, "tooltip.gemsandjewelry.sapphire_ring"));
        AccessoriesAPI.registerAccessory(ModItems.ALEXANDRITE_RING.get(),
                new TeleportRingAccessory(50.0, RING_COOLDOWN, "tooltip.gemsandjewelry.alexandrite_ring"));
        // Zircon passes a lambda returning a vanilla sound where the other gem rings pass mod
        // sound holders, so the sound parameter takes a supplier rather than a resolved
        // SoundEvent.
        AccessoriesAPI.registerAccessory(ModItems.ZIRCON_RING.get(),
                new GemRingAccessory(MobEffects.DIG_SPEED, RING_DURATION, 1, RING_COOLDOWN,
                        () -> SoundEvents.BEACON_ACTIVATE, "tooltip.gemsandjewelry.zircon_ring"));
        AccessoriesAPI.registerAccessory(ModItems.CITRINE_RING.get(),
                new GemRingAccessory(MobEffects.DAMAGE_RESISTANCE, CITRINE_DURATION, 1, RING_COOLDOWN,
                        ModSounds.CITRINE_RING_ACTIVATE, "tooltip.gemsandjewelry.citrine_ring"));
        AccessoriesAPI.registerAccessory(ModItems.LIFE_RING.get(),
                new GemRingAccessory(MobEffects.REGENERATION, RING_DURATION, 1, RING_COOLDOWN,
                        ModSounds.LIFE_RING_ACTIVATE, "tooltip.gemsandjewelry.life_ring"));

        AccessoriesAPI.registerAccessory(ModItems.EXPLOSION_RING.get(),
                new ExplosionRingAccessory(RING_COOLDOWN, "tooltip.gemsandjewelry.explosion_ring"));
        AccessoriesAPI.registerAccessory(ModItems.DRAGON_RING.get(),
                new DragonRingAccessory(RING_COOLDOWN, "tooltip.gemsandjewelry.dragon_ring"));
        AccessoriesAPI.registerAccessory(ModItems.TOURMALINE_RING.get(),
                new HealRingAccessory(10.0f, RING_COOLDOWN, "tooltip.gemsandjewelry.tourmaline_ring"));

        AccessoriesAPI.registerAccessory(ModItems.SEA_AMULET.get(), new SeaAmuletAccessory());
        AccessoriesAPI.registerAccessory(ModItems.LIFE_AMULET.get(), new LifeAmuletAccessory());
        AccessoriesAPI.registerAccessory(ModItems.VOID_AMULET.get(), new VoidAmuletAccessory());
        AccessoriesAPI.registerAccessory(ModItems.HELL_AMULET.get(), new HellAmuletAccessory());
        AccessoriesAPI.registerAccessory(ModItems.INVISIBILITY_AMULET.get(),
                new InvisibilityAmuletAccessory());
    }

    /**
     * The id is built in the gemsandjewelry namespace, so modifierId must be a valid resource
     * path; for example "gem_bonus" becomes gemsandjewelry:gem_bonus. Each call creates a new
     * GemAccessory for the item passed in.
     */
    public static void registerGem(Item item, Holder<Attribute> attribute, String modifierId, double amount,
                                   AttributeModifier.Operation operation) {
        AccessoriesAPI.registerAccessory(item,
                new GemAccessory(attribute, ResourceLocation.fromNamespaceAndPath("gemsandjewelry", modifierId),
                        amount, operation));
    }

    /** Activates the first activatable accessory worn in the given slot; false if there is none. */
    public static boolean activate(ServerPlayer player, String slotName) {
        AccessoriesCapability capability = AccessoriesCapability.get(player);
        // A missing capability means the player holds no accessories, so there is nothing to
        // activate.
        if (capability == null) {
            return false;
        }
        AccessoriesContainer container = capability.getContainers().get(slotName);
        // An unknown slot name gives null from the map lookup, and the method reports false
        // instead of throwing.
        if (container == null) {
            return false;
        }
        ExpandedSimpleContainer stacks = container.getAccessories();
        // Slots are scanned from index 0, and the scan stops at the first activatable stack, so
        // with several rings worn only the lowest-index one fires. For example, with slot 0 empty,
        // slot 1 holding a non-activatable accessory and slot 2 an activatable one, only slot 2
        // runs and true is returned.
        for (int i = 0; i < stacks.getContainerSize(); i++) {
            ItemStack stack = stacks.getItem(i);
            if (!stack.isEmpty()) {
                Accessory accessory = AccessoriesAPI.getAccessory(stack);
                if (accessory instanceof ActivatableAccessory activatable) {
                    // createReference(i) tells the accessory which slot index it sits in; true is
                    // returned once onActivate has been called, whatever that call does inside.
                    activatable.onActivate(player, stack, container.createReference(i));
                    return true;
                }
            }
        }
        return false;
    }

    /** A gem accessory that grants a stackable attribute modifier while worn. */
    public static final class GemAccessory implements Accessory {
        /**
         * All four values are fixed at construction and shared by every stack of the item, so each
         * worn copy contributes the same modifier under the same id.
         */
        private final Holder<Attribute> attribute;
        private final ResourceLocation modifierId;
        private final double amount;
        private final AttributeModifier.Operation operation;

        public GemAccessory(Holder<Attribute> attribute, ResourceLocation modifierId, double amount,
                            AttributeModifier.Operation operation) {
            this.attribute = attribute;
            this.modifierId = modifierId;
            this.amount = amount;
            this.operation = operation;
        }

        /**
         * Called by the accessories API for a worn stack; nothing is stored per stack, and the
         * builder receives the same stackable modifier on every call.
         */
        @Override
        public void getDynamicModifiers(ItemStack stack, SlotReference reference,
                                        AccessoryAttributeBuilder builder) {
            builder.addStackable(this.attribute, this.modifierId, this.amount, this.operation);
        }
    }
}
