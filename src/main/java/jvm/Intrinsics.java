/*
 * Stand-in: kotlin.jvm.internal.Intrinsics under a renamed name, e being checkNotNullParameter, d
 * checkNotNullExpressionValue and h throwUninitializedPropertyAccessException.
 */
package jvm;

public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws NullPointerException naming the expression when value is null.
     */
    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming the property.
     */
    public static void h(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
