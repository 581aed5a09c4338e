/*
 * Stand-in: androidx.compose.ui.semantics.SemanticsPropertiesKt under a readable name in the
 * obfuscated package, a w_2.
 */
package G0;

public final class SemanticsPropertiesKt extends w_2 {
    private SemanticsPropertiesKt() {
    }
}
