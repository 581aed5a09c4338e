/*
 * Stand-in: kotlinx.serialization.internal.StringSerializer under its obfuscated name, a being the
 * instance. That serializer is an internal object, so this one passes its calls to it.
 */
package Hg;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class A0_2 implements KSerializer<String> {
    public static final A0_2 a = new A0_2();

    private final KSerializer<String> serializer;

    private A0_2() {
        this.serializer = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
