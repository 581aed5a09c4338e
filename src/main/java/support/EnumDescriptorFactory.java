/* Stand-in: kotlinx.serialization.internal.EnumsKt under a renamed name (B0.M0_2.i under another). */
package support;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class EnumDescriptorFactory {
    private EnumDescriptorFactory() {
    }

    /** createAnnotatedEnumSerializer */
    public static <T extends Enum<T>> KSerializer<T> createEnumSerializer(String serialName, T[] values, String[] names,
            Annotation[][] entryAnnotations) {
        // Hands the serial name, constants, names and per-entry annotations unchanged to B0.M0_2.i
        // and returns its serializer; nothing is checked or copied here.
        return B0.M0_2.i(serialName, values, names, entryAnnotations);
    }
}
