/*
 * Stand-in: kotlinx.serialization.internal.ArrayListSerializer under its obfuscated name. That
 * class is final, so this serializer passes its calls to one.
 */
package Hg;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes lists by passing each call to a ListSerializer built once from the element
 * serializer; it holds no other state.
 */
public final class N_2<E> implements KSerializer<List<E>> {
    private final KSerializer<List<E>> serializer;

    public N_2(KSerializer<E> elementSerializer) {
        // Decoding yields an ArrayList whose elements keep their input order, each read with
        // elementSerializer.
        this.serializer = BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        // Elements are written in list order.
        serializer.serialize(encoder, value);
    }

    @Override
    public List<E> deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
