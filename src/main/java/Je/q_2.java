/* Stand-in: kotlin.ResultKt under its obfuscated name, b being throwOnFailure. */
package Je;

import kotlin.ResultKt;

public final class q_2 {
    private q_2() {
    }

    /** throwOnFailure */
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
