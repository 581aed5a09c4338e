/* Stand-in: kotlin.jvm.internal.Intrinsics under its obfuscated name. */
package Xe;

import kotlin.jvm.internal.Intrinsics;

public final class m_2 {
    private m_2() {
    }

    /** checkNotNullParameter */
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** throwUninitializedPropertyAccessException */
    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
