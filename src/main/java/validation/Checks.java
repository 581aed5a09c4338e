/*
 * Stand-in: com.google.android.gms.common.internal.Preconditions under a readable name,
 * checkArgument taking its message first.
 */
package validation;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    /**
     * Private, so the class only offers its static checks.
     */
    private Checks() {
    }

    /**
     * Returns what Preconditions returns, so the check can sit inside an expression or an
     * assignment.
     */
    public static String checkNotEmpty(String string, Object errorMessage) {
        return Preconditions.checkNotEmpty(string, errorMessage);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /**
     * Returns nothing, unlike the two checks above, so it can only stand as a statement.
     */
    public static void checkArgument(Object errorMessage, boolean expression) {
        Preconditions.checkArgument(expression, errorMessage);
    }
}
