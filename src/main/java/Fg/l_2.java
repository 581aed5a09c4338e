/*
 * Stand-in: kotlinx.serialization.descriptors.SerialDescriptorsKt under its obfuscated name, a
 * being PrimitiveSerialDescriptor.
 */
package Fg;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class l_2 {
    private l_2() {
    }

    /** PrimitiveSerialDescriptor */
    public static Hg.t0_2 a(String serialName, PrimitiveKind kind) {
        return new Hg.t0_2(SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind));
    }
}
