// Stand-in of DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    Codec<Double> DOUBLE = JsonElement::getAsDouble;

    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return json -> {
            JsonElement field = json.get(name);
            if (field == null) {
                // The library returns an error result here rather than throwing.
                throw new IllegalArgumentException("No key " + name + " in " + json);
            }
            return decode(field);
        };
    }
}
