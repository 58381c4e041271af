// Stand-in of Minecraft.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
    private static final Map<Integer, KeyMapping> BY_KEY = new HashMap<>();

    private final String name;
    private final int key;
    private final String category;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    /** Stand-in: binds the mapping to its key once it is registered. */
    public static void bind(KeyMapping mapping) { BY_KEY.put(mapping.key, mapping); }

    /**
     * Takes a raw key code here; vanilla's click takes an InputConstants.Key.
     */
    public static void click(int key) {
        KeyMapping mapping = BY_KEY.get(key);
        if (mapping != null) {
            mapping.clickCount++;
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    @Override
    public String toString() { return name + " (key " + key + ", " + category + ")"; }
}
