// Stand-in of Minecraft.
package net.minecraft.network.codec;

import java.util.function.Function;

public interface StreamCodec<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    static <B, V> StreamCodec<B, V> unit(V instance) {
        return new StreamCodec<>() {
            @Override
            public V decode(B buf) { return instance; }

            @Override
            public void encode(B buf, V value) {
                if (!value.equals(instance)) {
                    throw new IllegalStateException("Can't encode '" + value + "', expected '" + instance + "'");
                }
            }
        };
    }

    static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1,
                                                 Function<T1, C> factory) {
        return new StreamCodec<>() {
            @Override
            public C decode(B buf) { return factory.apply(codec1.decode(buf)); }

            @Override
            public void encode(B buf, C value) { codec1.encode(buf, getter1.apply(value)); }
        };
    }
}
