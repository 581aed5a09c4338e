/*
 * Stand-in: kotlinx.serialization.internal.ObjectSerializer under its obfuscated name. That class
 * is final, so this serializer passes its calls to one.
 */
package Hg;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Serializes a singleton object by passing each call to an ObjectSerializer built once from the
 * name, the instance and the annotations.
 */
public final class f0_2<T> implements KSerializer<T> {
    private final KSerializer<T> serializer;

    public f0_2(String serialName, T objectInstance, Annotation[] classAnnotations) {
        // The object is written as an empty structure under serialName, and nothing from the
        // instance's fields is stored.
        this.serializer = new ObjectSerializer<>(serialName, objectInstance, classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        // The value's contents are not written, only the empty structure.
        serializer.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        // Decoding returns the same objectInstance given to the constructor rather than a new
        // object.
        return serializer.deserialize(decoder);
    }
}
