/* Stand-in: androidx.compose.ui.semantics.SemanticsPropertyReceiver under its obfuscated name. */
package G0;

public interface z_2 extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
