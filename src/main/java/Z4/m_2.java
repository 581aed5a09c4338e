/*
 * Stand-in: com.google.android.gms.common.internal.Preconditions under its obfuscated name: j and k
 * are checkNotNull, l checkState (message first).
 */
package Z4;

import com.google.android.gms.common.internal.Preconditions;

public final class m_2 {
    private m_2() {
    }

    /** checkNotNull */
    public static <T> T j(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkNotNull(reference, errorMessage) */
    public static <T> T k(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** checkState(expression, errorMessage) */
    public static void l(Object errorMessage, boolean expression) {
        Preconditions.checkState(expression, errorMessage);
    }
}
