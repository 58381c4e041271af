/*
 * Implements class_1741 with per-type values from two static EnumMaps keyed by
 * class_1738.class_8051, a per-instance name and repair ingredient, and fixed constants for the
 * rest.
 */
package com.belriro.gemsandjewelry;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public final class GemArmorMaterial implements class_1741 {
    private static final int DURABILITY_MULTIPLIER = 37;

    /**
     * Holds four entries, one per listed class_8051 constant; a type without an entry makes
     * method_48402 and method_48403 throw NullPointerException when the null Integer is unboxed.
     */
    private static final EnumMap<class_1738.class_8051, Integer> BASE_DURABILITY = new EnumMap<class_1738.class_8051, Integer>(class_1738.class_8051.class);
    private static final EnumMap<class_1738.class_8051, Integer> DEFENSE = new EnumMap<class_1738.class_8051, Integer>(class_1738.class_8051.class);

    static {
        BASE_DURABILITY.put(class_1738.class_8051.field_41937, 13);
        BASE_DURABILITY.put(class_1738.class_8051.field_41936, 15);
        BASE_DURABILITY.put(class_1738.class_8051.field_41935, 16);
        BASE_DURABILITY.put(class_1738.class_8051.field_41934, 11);

        DEFENSE.put(class_1738.class_8051.field_41937, 3);
        DEFENSE.put(class_1738.class_8051.field_41936, 6);
        DEFENSE.put(class_1738.class_8051.field_41935, 8);
        DEFENSE.put(class_1738.class_8051.field_41934, 3);
    }

    private final String name;
    private final Supplier<class_1856> repairIngredient;

    public GemArmorMaterial(String name, Supplier<class_1856> repairIngredient) {
        this.name = name;
        this.repairIngredient = repairIngredient;
    }

    public int method_48402(class_1738.class_8051 type) {
        // Scales the base value, for example field_41935 gives 16 * 37 = 592 and field_41934 gives
        // 11 * 37 = 407.
        return BASE_DURABILITY.get(type) * DURABILITY_MULTIPLIER;
    }

    public int method_48403(class_1738.class_8051 type) {
        return DEFENSE.get(type);
    }

    public int method_7699() {
        return 15;
    }

    public class_3414 method_7698() {
        return class_3417.field_21866;
    }

    public class_1856 method_7695() {
        // The supplier is invoked on every call rather than in the constructor, so the ingredient
        // is resolved only when asked for.
        return this.repairIngredient.get();
    }

    public String method_7694() {
        return this.name;
    }

    public float method_7700() {
        return 3.0f;
    }

    public float method_24355() {
        return 0.1f;
    }
}
