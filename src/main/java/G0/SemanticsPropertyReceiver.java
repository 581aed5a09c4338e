/*
 * Stand-in: androidx.compose.ui.semantics.SemanticsPropertyReceiver under a readable name in the
 * obfuscated package, a z_2.
 */
package G0;

public interface SemanticsPropertyReceiver extends z_2 {
}
