// Stand-in host: loads the mod the way NeoForge does and runs one client and one server in this JVM.
package standin;

import com.google.gson.*;
import com.mojang.serialization.MapCodec;
import io.wispforest.accessories.api.*;
import io.wispforest.accessories.impl.ExpandedSimpleContainer;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import net.minecraft.client.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.locale.Language;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.*;

public final class Host {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    private static final List<IGlobalLootModifier> LOOT_MODIFIERS = new ArrayList<>();
    private static String modId;
    private static List<KeyMapping> keyMappings;
    private static ServerLevel level;

    static {
        // The event bus logs through Log4j, which has no backend here: log simply
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    private Host() {}

    /** Loads the mod and prints what it registered. */
    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Loaded mod " + modId);
        print("Blocks", BuiltInRegistries.registry(Registries.BLOCK).keySet().stream());
        print("Items", BuiltInRegistries.ITEM.keySet().stream());
        Registry<CreativeModeTab> tabs = BuiltInRegistries.registry(Registries.CREATIVE_MODE_TAB);
        for (ResourceLocation id : tabs.keySet()) {
            print("Creative tab " + id + " (icon first)", Stream.concat(Stream.of(tabs.get(id).getIconItem()),
                    tabs.get(id).getDisplayItems().stream()).map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())));
        }
        print("Key mappings", keyMappings.stream());
        print("Payload channels", PayloadRegistrar.CHANNELS.keySet().stream());
        print("Accessories", BuiltInRegistries.ITEM.keySet().stream().flatMap(id -> Stream.ofNullable(AccessoriesAPI
                .getAccessory(new ItemStack(BuiltInRegistries.ITEM.get(id)))).map(a -> id + " " + a.getClass().getSimpleName())));
    }

    private static void print(String title, Stream<?> lines) {
        System.out.println(title + ":");
        lines.forEach(line -> System.out.println("  " + line));
    }

    /** Loads the mod once, as NeoForge does, then reads its lang file, slot tags and loot modifiers. */
    @SuppressWarnings("unchecked")
    public static synchronized void load() throws Exception {
        if (modId != null) {
            return;
        }
        // Takes the first modId match in the first neoforge.mods.toml on the class path with a
        // regular expression, where NeoForge parses the TOML file.
        Matcher modIdLine = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(texts(MODS_TOML).get(0));
        modId = modIdLine.find() ? modIdLine.group(1) : "";
        IEventBus modBus = BusBuilder.builder().build();
        List<Class<?>> classes = modClasses();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                // Only a constructor that takes just an IEventBus is used; NeoForge also accepts
                // constructors with a ModContainer or Dist, which here fail with
                // NoSuchMethodException.
                type.getConstructor(IEventBus.class).newInstance(modBus);
            }
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // The host is a client with its own server
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        for (ResourceKey<?> registry : BuiltInRegistries.REGISTRIES.keySet()) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        keyMappings = modBus.post(new RegisterKeyMappingsEvent()).getMappings();

        // Only the en_us lang file of the first class-path root that has one is loaded, where the
        // game merges the chosen language from every resource pack.
        Language.inject(new Language(new Gson().fromJson(texts("assets/" + modId + "/lang/en_us.json").get(0), Map.class)));
        for (String slot : AccessoriesCapability.SLOTS.keySet()) {
            for (JsonObject tag : json("data/accessories/tags/item/" + slot + ".json")) {
                BuiltInRegistries.ITEM.bindTag(slotTag(slot), tag.getAsJsonArray("values").asList().stream()
                        .map(value -> ResourceLocation.parse(value.getAsString())).toList());
            }
        }
        Registry<MapCodec<? extends IGlobalLootModifier>> codecs =
                BuiltInRegistries.registry(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
        // The entries of every global_loot_modifiers.json are appended and its replace flag is not
        // read, unlike NeoForge.
        for (JsonObject list : json("data/neoforge/loot_modifiers/global_loot_modifiers.json")) {
            for (JsonElement entry : list.getAsJsonArray("entries")) {
                ResourceLocation id = ResourceLocation.parse(entry.getAsString());
                JsonObject modifier = json("data/" + id.namespace() + "/loot_modifiers/" + id.path() + ".json").get(0);
                ResourceLocation type = ResourceLocation.parse(modifier.get("type").getAsString());
                LOOT_MODIFIERS.add(codecs.getOptional(type).orElseThrow(
                        () -> new IllegalStateException("Unknown loot modifier type " + type + " in " + id)).decode(modifier));
            }
        }
    }

    /** A new level, which tick() runs, with a new player at its spawn: the client's player. */
    public static ServerPlayer join() {
        level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(level.getSharedSpawnPos().getX(), level.getSharedSpawnPos().getY(), level.getSharedSpawnPos().getZ());
        level.addFreshEntity(player);
        Minecraft.getInstance().player = player;
        return player;
    }

    private static TagKey<Item> slotTag(String slot) {
        return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("accessories", slot));
    }

    /** Puts the stack into the first free slot of that type, if the slot's tag holds its item. */
    public static boolean equip(ServerPlayer player, String slot, ItemStack stack) {
        ExpandedSimpleContainer stacks = AccessoriesCapability.get(player).getContainers().get(slot).getAccessories();
        for (int i = 0; i < stacks.getContainerSize() && stack.is(slotTag(slot)); i++) {
            if (stacks.getItem(i).isEmpty()) {
                stacks.setItem(i, stack);
                return true;
            }
        }
        return false;
    }

    public static void pressKey(int key) { KeyMapping.click(key); }

    /** Game ticks: the client (its payloads are handled at once), then the level. */
    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Client and server tick in turn on one thread here, where the game runs its
            // integrated server on a thread of its own.
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            level.tick();
        }
    }

    /** The stand-in has no vanilla loot tables: the loot is what the global loot modifiers add. */
    public static ObjectArrayList<ItemStack> rollLoot(ResourceLocation table, ItemStack tool, RandomSource random) {
        LootContext context = new LootContext(level, random, table,
                tool == null ? Map.of() : Map.of(LootContextParams.TOOL, tool));
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (IGlobalLootModifier modifier : LOOT_MODIFIERS) {
            loot = modifier.apply(loot, context);
        }
        return loot;
    }

    /** The classes beside the mod's neoforge.mods.toml, not initialised. */
    private static List<Class<?>> modClasses() throws Exception {
        ClassLoader loader = Host.class.getClassLoader();
        Path root = Path.of(loader.getResource(MODS_TOML).toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        return classes;
    }

    /** The file of that path in every class-path root, as data packs stack. */
    private static List<String> texts(String resource) throws IOException {
        List<String> texts = new ArrayList<>();
        for (URL url : Collections.list(Host.class.getClassLoader().getResources(resource))) {
            try (InputStream in = url.openStream()) {
                texts.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        if (texts.isEmpty()) {
            throw new IllegalStateException("Missing resource " + resource);
        }
        return texts;
    }

    private static List<JsonObject> json(String resource) throws IOException {
        return texts(resource).stream().map(text -> JsonParser.parseString(text).getAsJsonObject()).toList();
    }
}
