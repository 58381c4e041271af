/*
 * Exercises the mod end to end through Host. The mod is loaded once, and each test joins a fresh
 * player, equips items into accessory or armour slots, presses the ring key or deals damage, and
 * advances ticks. It then reads back effects, sounds, particles, cooldowns, health, position,
 * tooltips, drops and loot rolls. Several tests count ticks exactly, so their timing depends on
 * how many ticks each helper spends.
 */
package com.belriro.gemsandjewelry;

import static org.junit.jupiter.api.Assertions.*;

import io.wispforest.accessories.api.*;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;
import standin.Host;

/** The jobs, through the mod as the stand-in host loads it; each test joins a new level. */
class GemsAndJewelryTest {
    /**
     * Carries no entity, so attacker-based reactions such as the ruby set's burning have nothing
     * to act on.
     */
    private static final DamageSource GENERIC = new DamageSource(DamageTypes.GENERIC, null);

    @BeforeAll
    static void load() throws Exception {
        Host.load();
    }

    /**
     * Items go into the named slot in argument order; the boolean from Host.equip is dropped, so
     * an item the slot refuses is silently missing.
     */
    private static ServerPlayer wearing(String slot, Item... items) {
        ServerPlayer player = Host.join();
        for (Item item : items) {
            Host.equip(player, slot, new ItemStack(item));
        }
        return player;
    }

    /**
     * Returns after one press and one tick, so the ring's ability has already run and one tick has
     * elapsed since.
     */
    private static ServerPlayer wearingRing(Item ring) {
        ServerPlayer player = wearing(ModAccessories.RING_SLOT, ring);
        pressRingKey();
        return player;
    }

    /**
     * The press is handled during the following tick; a press with no tick after it waits and is
     * handled together with the next one.
     */
    private static void pressRingKey() {
        Host.pressKey(GLFW.GLFW_KEY_Y);
        Host.tick(1);
    }

    private static Item item(String name) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("gemsandjewelry", name));
    }

    @Test
    void loadRegistersContentTabAndChannels() {
        // 16 plain items, 28 armour pieces, 15 jewels and the 7 ore block items add up to 66.
        assertEquals(66, BuiltInRegistries.ITEM.keySet().size());
        assertEquals(7, BuiltInRegistries.registry(Registries.BLOCK).keySet().size());
        assertEquals(2, PayloadRegistrar.CHANNELS.size());
        List<ItemStack> tab = ModCreativeTabs.GEMS_TAB.get().getDisplayItems();
        assertTrue(ModCreativeTabs.GEMS_TAB.get().getIconItem().is(ModItems.GEMS_TAB_ICON.get()));
        // 65 distinct entries, one fewer than the items registered, so exactly one registered item
        // is left out of the tab.
        assertEquals(65, tab.stream().map(ItemStack::getItem).distinct().count());
        assertTrue(tab.get(0).is(ModBlocks.RUBY_ORE.get().asItem()) && tab.get(14).is(ModItems.TOPAZ_HELMET.get())
                && tab.get(64).is(ModItems.DRAGON_RING.get()));
    }

    @Test
    void eachKeyPressInAWorldSendsOneActivation() {
        ServerPlayer player = Host.join();
        // This bare press gets no tick of its own; the tick in the next pressRingKey handles both
        // presses, giving two action bar messages.
        Host.pressKey(GLFW.GLFW_KEY_Y);
        pressRingKey();
        assertEquals(2, player.actionBar.size());
        assertEquals("No ring with an ability is worn", player.actionBar.get(0).getString());

        // With no player the press is not sent; it waits for one
        Minecraft.getInstance().player = null;
        // The press happens while no client player exists, so it is held; restoring the player and
        // ticking once delivers it as the third message.
        pressRingKey();
        Minecraft.getInstance().player = player;
        assertEquals(2, player.actionBar.size());
        Host.tick(1);
        assertEquals(3, player.actionBar.size());
    }

    /**
     * Expects duration - 1 because the tick spent by wearingRing has already counted the effect
     * down once, and exactly one sound played.
     */
    private static void assertEffectRing(Item ring, Holder<MobEffect> effect, int amplifier, int duration, SoundEvent sound) {
        ServerPlayer player = wearingRing(ring);
        MobEffectInstance instance = player.getEffect(effect);
        assertEquals(List.of(amplifier, duration - 1, List.of(sound)),
                List.of(instance.getAmplifier(), instance.getDuration(), player.level().playedSounds));
    }

    @Test
    void effectRingsGiveTheirEffectAndSound() {
        // The effect rings share one path; these two differ in duration and in where their sound comes from
        assertEffectRing(ModItems.ZIRCON_RING.get(), MobEffects.DIG_SPEED, 1, 600, SoundEvents.BEACON_ACTIVATE);
        assertEffectRing(ModItems.CITRINE_RING.get(), MobEffects.DAMAGE_RESISTANCE, 1, 400, ModSounds.CITRINE_RING_ACTIVATE.get());
    }

    @Test
    void ringWaitsForItsCooldownAndOnlyTheFirstRingFires() {
        // Both rings are worn, but each press uses only the citrine ring, even while it is on
        // cooldown and the ruby ring is free.
        ServerPlayer player = wearing(ModAccessories.RING_SLOT, ModItems.CITRINE_RING.get(), ModItems.RUBY_RING.get());
        pressRingKey();
        Host.tick(400);
        pressRingKey();
        assertFalse(player.hasEffect(MobEffects.DAMAGE_RESISTANCE) || player.hasEffect(MobEffects.DAMAGE_BOOST));
        // 1 + 400 + 1 + 5598 ticks bring the total to 6000 when the last press lands, which is
        // enough for the cooldown to have ended.
        Host.tick(6000 - 402);
        pressRingKey();
        assertTrue(player.hasEffect(MobEffects.DAMAGE_RESISTANCE));
    }

    @Test
    void alexandriteRingTeleportsToTheBlockOrFiftyBlocks() {
        // With nothing in the way the pick covers the full 50-block range, ending at z 50 from the
        // join position.
        assertEquals(50.0, wearingRing(ModItems.ALEXANDRITE_RING.get()).getZ(), 0.01);
        ServerPlayer player = wearing(ModAccessories.RING_SLOT, ModItems.ALEXANDRITE_RING.get());
        // The pick stops at this block's near face at z 10, so the landing point is z 10.0 within
        // 0.05.
        player.level().placeBlock(new BlockPos(0, 65, 10), ModBlocks.RUBY_ORE.get());
        pressRingKey();
        assertEquals(10.0, player.getZ(), 0.05);
        assertTrue(player.getCooldowns().isOnCooldown(ModItems.ALEXANDRITE_RING.get()));
    }

    @Test
    void explosionRingHurtsOthersNotTheWearer() {
        ServerPlayer player = wearing(ModAccessories.RING_SLOT, ModItems.EXPLOSION_RING.get());
        ServerPlayer other = new ServerPlayer(player.serverLevel());
        other.setPos(3, 64, 0);
        player.level().addFreshEntity(other);
        pressRingKey();
        assertTrue(player.getHealth() == 20.0f && !player.isInvulnerable() && other.getHealth() < 20.0f);
    }

    @Test
    void dragonRingGivesFlightUntilTheEffectEnds() {
        ServerPlayer player = wearingRing(ModItems.DRAGON_RING.get());
        // Flight comes from the effect being applied together with mayfly; ticking 600 lets the
        // effect expire, and the expiry handler clears mayfly.
        assertTrue(player.hasEffect(ModEffects.DRAGON_FLIGHT) && player.getAbilities().mayfly);
        assertEquals(List.of(SoundEvents.ENDER_DRAGON_AMBIENT), player.level().playedSounds);
        Host.tick(600);
        assertFalse(player.getAbilities().mayfly);

        // A creative player keeps the flight of its game mode
        player = wearing(ModAccessories.RING_SLOT, ModItems.DRAGON_RING.get());
        // Creative mode is set before the press, so when the effect expires the handler leaves the
        // mode's flight in place.
        player.setGameMode(GameType.CREATIVE);
        pressRingKey();
        Host.tick(600);
        assertTrue(player.getAbilities().mayfly);
    }

    @Test
    void tourmalineRingHealsWithSevenHearts() {
        ServerPlayer player = wearing(ModAccessories.RING_SLOT, ModItems.TOURMALINE_RING.get());
        // 5 health plus the 10 healed gives 15, shown as seven heart particles.
        player.setHealth(5.0f);
        pressRingKey();
        assertEquals(15.0f, player.getHealth());
        assertEquals(Collections.nCopies(7, ParticleTypes.HEART), player.serverLevel().sentParticles);
    }

    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        AccessoriesAPI.getAccessory(stack).getExtraTooltip(stack, lines, Item.TooltipContext.EMPTY, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void tooltipsUseTheLangFileWords() {
        assertEquals(List.of("Ring key: Strength for 30 s", "Cooldown: 5:00"),
                tooltip(new ItemStack(ModItems.RUBY_RING.get())));
        ItemStack life = new ItemStack(ModItems.LIFE_AMULET.get());
        assertEquals(List.of("Saves you from death once", "Charged"), tooltip(life));
        life.setDamageValue(1);
        assertEquals("Used", tooltip(life).get(1));
    }

    @Test
    void seaAndInvisibilityAmuletsKeepTheirEffectWhileWorn() {
        assertFalse(Host.equip(Host.join(), ModAccessories.AMULET_SLOT, new ItemStack(ModItems.RUBY_RING.get())));
        ServerPlayer player = wearing(ModAccessories.AMULET_SLOT, ModItems.SEA_AMULET.get());
        Host.tick(500);
        assertTrue(player.hasEffect(MobEffects.LUCK));
        // Replacing slot 0 directly swaps the worn amulet; after 500 more ticks luck must be gone
        // and the invisibility must show no particles.
        AccessoriesCapability.get(player).getContainers().get(ModAccessories.AMULET_SLOT).getAccessories()
                .setItem(0, new ItemStack(ModItems.INVISIBILITY_AMULET.get()));
        Host.tick(500);
        assertFalse(player.hasEffect(MobEffects.LUCK) || player.getEffect(MobEffects.INVISIBILITY).isVisible());
    }

    @Test
    void hellAmuletGivesFireResistanceOncePerCooldown() {
        ServerPlayer player = wearing(ModAccessories.AMULET_SLOT, ModItems.HELL_AMULET.get());
        player.igniteForSeconds(1.0f);
        Host.tick(1);
        // One tick after catching fire the resistance is at its full 600 ticks; after they run
        // out, a second ignition gets nothing because the amulet is still cooling down.
        assertEquals(600, player.getEffect(MobEffects.FIRE_RESISTANCE).getDuration());
        Host.tick(600);
        player.igniteForSeconds(1.0f);
        Host.tick(1);
        assertFalse(player.hasEffect(MobEffects.FIRE_RESISTANCE));
    }

    @Test
    void lifeAmuletStopsDeathOnceAndIsShown() {
        ServerPlayer player = wearing(ModAccessories.AMULET_SLOT, ModItems.LIFE_AMULET.get());
        // The first lethal hit is cancelled at 1 health and the amulet is shown; the second hit
        // finds the amulet used and the player dies.
        player.hurt(GENERIC, 100.0f);
        assertEquals(1.0f, player.getHealth());
        assertTrue(Minecraft.getInstance().gameRenderer.itemActivationItem.is(ModItems.LIFE_AMULET.get()));
        player.hurt(GENERIC, 100.0f);
        assertTrue(player.isRemoved());

        // An unknown item id shows nothing
        Minecraft.getInstance().gameRenderer.itemActivationItem = null;
        // Sends an id with no item behind it; the client handler finds nothing and leaves the
        // activation item unset.
        PacketDistributor.sendToPlayer(player, new AmuletActivationPayload(ResourceLocation.parse("gemsandjewelry:none")));
        assertNull(Minecraft.getInstance().gameRenderer.itemActivationItem);
    }

    @Test
    void voidAmuletReturnsToSpawnOnce() {
        ServerPlayer player = wearing(ModAccessories.AMULET_SLOT, ModItems.VOID_AMULET.get());
        // Below the world the first tick deals void damage; the amulet cancels it and returns the
        // player to spawn height 64 at full health.
        player.setPos(0, -200, 0);
        Host.tick(1);
        assertTrue(player.getY() == 64.0 && player.getHealth() == 20.0f);
        assertTrue(Minecraft.getInstance().gameRenderer.itemActivationItem.is(ModItems.VOID_AMULET.get()));
        // The amulet is spent now, so the second fall is not cancelled and takes 4 health.
        player.setPos(0, -200, 0);
        Host.tick(1);
        assertEquals(16.0f, player.getHealth());
    }

    @Test
    void wornGemsStackTheirModifier() {
        // Two worn rubies with +2 armour each stack to 4.0 on a player that starts with none.
        ModAccessories.registerGem(ModItems.RUBY.get(), Attributes.ARMOR, "ruby_armor", 2.0,
                AttributeModifier.Operation.ADD_VALUE);
        ServerPlayer player = wearing(ModAccessories.RING_SLOT, ModItems.RUBY.get(), ModItems.RUBY.get());
        Host.tick(1);
        assertEquals(4.0, player.getAttributeValue(Attributes.ARMOR));
    }

    private static final List<String> PIECES = List.of("_helmet", "_chestplate", "_leggings", "_boots");

    @Test
    void gemArmourUsesItsMaterial() {
        for (String gem : List.of("topaz", "sapphire", "ruby", "zircon", "tourmaline", "citrine", "alexandrite")) {
            ArmorMaterial material = BuiltInRegistries.registry(Registries.ARMOR_MATERIAL)
                    .get(ResourceLocation.fromNamespaceAndPath("gemsandjewelry", gem));
            // Every gem material must give defense 3 for helmets and 8 for chestplates,
            // enchantability 15, toughness 3.0 and knockback resistance 0.1, and must be repaired
            // by its own gem; comparing as text spares the expected values from matching the
            // number types.
            assertEquals("[3, 8, 15, 3.0, 0.1, true]", List.of(material.getDefense(ArmorItem.Type.HELMET),
                    material.getDefense(ArmorItem.Type.CHESTPLATE), material.enchantmentValue(), material.toughness(),
                    material.knockbackResistance(), material.repairIngredient().get().test(new ItemStack(item(gem)))).toString());
            for (String piece : PIECES) {
                ArmorItem armor = (ArmorItem) item(gem + piece);
                assertEquals(List.of(material, armor.getType().getDurability(37)),
                        List.of(armor.getMaterial().value(), armor.getMaxDamage()));
            }
        }
    }

    private static ServerPlayer wearingSet(String gem, int pieces) {
        ServerPlayer player = Host.join();
        for (int i = 0; i < pieces; i++) {
            player.setItemSlot(EquipmentSlot.values()[i], new ItemStack(item(gem + PIECES.get(i))));
        }
        return player;
    }

    @Test
    void rubySetBurnsAttackersAndCutsFireDamageAndCitrineSetCutsAll() {
        ServerPlayer player = wearingSet("ruby", 4);
        EnderDragon attacker = new EnderDragon(player.level());
        player.hurt(new DamageSource(DamageTypes.MOB_ATTACK, attacker), 2.0f);
        player.hurt(new DamageSource(DamageTypes.MOB_ATTACK, player), 2.0f);
        player.hurt(new DamageSource(DamageTypes.IN_FIRE, null), 10.0f);
        // The dragon burns for 100 ticks and the wearer does not; 9 health is what the three hits
        // leave after armour and the fire cut.
        assertTrue(attacker.getRemainingFireTicks() == 100 && !player.isOnFire());
        assertEquals(9.0f, player.getHealth(), 0.001f);

        // Three pieces are not a full set, so the attacker is not set on fire.
        player = wearingSet("ruby", 3);
        player.hurt(new DamageSource(DamageTypes.MOB_ATTACK, attacker = new EnderDragon(player.level())), 2.0f);
        assertFalse(attacker.isOnFire());

        player = wearingSet("citrine", 4);
        player.hurt(GENERIC, 10.0f);
        assertEquals(11.0f, player.getHealth(), 0.001f);
    }

    @Test
    void dragonDeathDropsTheStoneOneTimeInFive() {
        ServerPlayer player = Host.join();
        // Kills the joined player first and ticks once, so the level holds no entities before the
        // dragons die and every entity counted later is a dragon drop.
        player.hurt(GENERIC, 1000.0f);
        Host.tick(1);
        assertTrue(player.level().getAllEntities().isEmpty());
        for (int i = 0; i < 1000; i++) {
            new EnderDragon(player.level()).hurt(GENERIC, 1000.0f);
        }
        assertTrue(player.level().getAllEntities().stream().allMatch(entity -> entity instanceof ItemEntity drop
                && drop.getItem().is(ModItems.DRAGON_STONE.get()) && drop.hasPickUpDelay()));
        // One in five of 1000 deaths is 200 stones, allowed to vary by 60 either way.
        assertEquals(200, player.level().getAllEntities().size(), 60);
    }

    private static int roll(String table, ItemStack tool, Item stone) {
        RandomSource random = RandomSource.create(42);
        int found = 0;
        for (int i = 0; i < 20000; i++) {
            for (ItemStack stack : Host.rollLoot(ResourceLocation.withDefaultNamespace(table), tool, random)) {
                assertTrue(stack.is(stone));
                found++;
            }
        }
        return found;
    }

    @Test
    void lootAddsStonesFromTheData() {
        // The tool is a netherite chain carrying Luck of the Sea III; the 160 expectation shows
        // the enchantment quadruples the sea stone chance.
        ItemStack rod = new ItemStack(ModItems.NETHERITE_CHAIN.get());
        rod.enchant(Host.join().level().registryAccess().registryOrThrow(Registries.ENCHANTMENT)
                .getHolderOrThrow(Enchantments.LUCK_OF_THE_SEA), 3);
        // Chance 0.05, 0.002 and 0.002 x 4 in 20000 rolls
        assertEquals(1000, roll("chests/ancient_city", null, ModItems.LIFE_STONE.get()), 150);
        assertEquals(40, roll("gameplay/fishing", null, ModItems.SEA_STONE.get()), 20);
        assertEquals(160, roll("gameplay/fishing", rod, ModItems.SEA_STONE.get()), 40);
        // Simple dungeon chests yield no life stone in 20000 rolls, so the life stone loot is
        // limited to the ancient city table.
        assertEquals(0, roll("chests/simple_dungeon", null, ModItems.LIFE_STONE.get()));
    }
}
