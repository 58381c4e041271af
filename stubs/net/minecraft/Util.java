// Stand-in of Minecraft.
package net.minecraft;

import java.util.function.Consumer;

public final class Util {
    private Util() {}

    public static <T> T make(T object, Consumer<? super T> consumer) {
        consumer.accept(object);
        return object;
    }
}
