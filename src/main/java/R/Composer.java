/*
 * Stand-in: androidx.compose.runtime.Composer under a readable name in the obfuscated package, a j;
 * Companion.Empty is Empty (a field Companion, as the callers' Composer.Companion reads a field).
 */
package R;

public interface Composer extends j {
    Companion Companion = new Companion();

    final class Companion {
        public final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

        private Companion() {
        }
    }
}
