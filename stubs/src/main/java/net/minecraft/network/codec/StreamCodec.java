// Minecraft stand-in.
package net.minecraft.network.codec;

import java.util.function.*;

public interface StreamCodec<B, V> {
    V decode(B buf);
    void encode(B buf, V value);
    static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new StreamCodec<>() { public V decode(B buf) { return decoder.apply(buf); } public void encode(B buf, V v) { encoder.accept(buf, v); } };
    }
}
