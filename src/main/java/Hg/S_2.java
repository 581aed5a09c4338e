/*
 * Stand-in: kotlinx.serialization.internal.IntSerializer under its obfuscated name, a being the
 * instance. That serializer is an internal object, so this one passes its calls to it.
 */
package Hg;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class S_2 implements KSerializer<Integer> {
    public static final S_2 a = new S_2();

    private final KSerializer<Integer> serializer;

    private S_2() {
        this.serializer = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Integer value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
