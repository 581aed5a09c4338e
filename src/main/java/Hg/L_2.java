/*
 * Stand-in: kotlinx.serialization.internal.LinkedHashMapSerializer under its obfuscated name. That
 * class is final, so this serializer passes its calls to one.
 */
package Hg;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes maps by passing each call to a MapSerializer built once from the key and value
 * serializers; it holds no other state.
 */
public final class L_2<K, V> implements KSerializer<Map<K, V>> {
    private final KSerializer<Map<K, V>> serializer;

    public L_2(KSerializer<K> keySerializer, KSerializer<V> valueSerializer) {
        // Decoding yields a LinkedHashMap, so entries keep the order in which they appear in the
        // input.
        this.serializer = BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The descriptor is of map kind, with elements for the key and the value.
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Map<K, V> value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Map<K, V> deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
