/* Stand-in: androidx.compose.runtime.Composer under a readable name in the obfuscated package, a j; Companion.Empty is Empty. */
package R;

public interface Composer extends j {
    final class Companion {
        public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

        private Companion() {
        }
    }
}
