/*
 * Stand-in: kotlinx.serialization.SealedClassSerializer under its obfuscated name. That class is
 * final, so this polymorphic serializer hands its work to one built from the same arguments, with
 * each KClass turned into the stdlib's own (the lookup by subclass compares KClasses).
 */
package Dg;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

/**
 * Serializes a sealed hierarchy by passing every call to one SealedClassSerializer built in the
 * constructor; the only state kept is that delegate.
 */
public final class k_2<T> extends AbstractPolymorphicSerializer<T> {
    private final SealedClassSerializer<T> serializer;

    public k_2(String serialName, KClass<T> baseClass, KClass<? extends T>[] subclasses,
            KSerializer<? extends T>[] subclassSerializers, Annotation[] classAnnotations) {
        // Each subclass goes through real before the delegate is built, and index i here still
        // matches subclassSerializers[i], since the delegate pairs subclasses with serializers by
        // position.
        KClass<? extends T>[] realSubclasses = new KClass[subclasses.length];
        for (int i = 0; i < subclasses.length; i++) {
            realSubclasses[i] = real(subclasses[i]);
        }
        this.serializer = new SealedClassSerializer<>(serialName, real(baseClass), realSubclasses,
                subclassSerializers, classAnnotations);
    }

    /**
     * A class-backed KClass is replaced by the one getKotlinClass returns for its Java class, so
     * equals against a value's runtime KClass can match; any other KClass is returned unchanged.
     */
    private static <C> KClass<C> real(KClass<C> kClass) {
        return kClass instanceof ClassBasedDeclarationContainer
                ? JvmClassMappingKt.getKotlinClass(
                        (Class<C>) ((ClassBasedDeclarationContainer) kClass).getJClass())
                : kClass;
    }

    @Override
    public KClass<T> getBaseClass() {
        // Answers the converted base class held by the delegate, not the KClass passed to the
        // constructor.
        return serializer.getBaseClass();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The descriptor is built by the delegate from serialName and the subclass serializers.
        return serializer.getDescriptor();
    }

    @Override
    public DeserializationStrategy<T> findPolymorphicSerializerOrNull(CompositeDecoder decoder,
            String klassName) {
        // When decoding, the serializer is chosen by the class name read from the input; the
        // result is null when none is found for that name.
        return serializer.findPolymorphicSerializerOrNull(decoder, klassName);
    }

    @Override
    public SerializationStrategy<T> findPolymorphicSerializerOrNull(Encoder encoder, T value) {
        // When encoding, the serializer is chosen from the value's runtime class, which is why the
        // subclasses were converted first.
        return serializer.findPolymorphicSerializerOrNull(encoder, value);
    }
}
