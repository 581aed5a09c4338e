/*
 * Stand-in: kotlin.jvm.internal.Intrinsics under a readable name in the obfuscated package. Its
 * callers use both the real member names and the obfuscated ones, which it inherits from m_2.
 */
package Xe;

public final class Intrinsics extends m_2 {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
