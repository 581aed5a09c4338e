/*
 * Stand-in: androidx.compose.ui.Modifier under its obfuscated name, the same interface as
 * d0.Modifier; a_2 is its Companion, x being the empty Modifier. ModifierRef gives any Modifier as
 * one.
 */
package d0;

public interface f_2 extends Modifier {
    final class a_2 {
        public static final f_2 x = ModifierRef.of(androidx.compose.ui.Modifier.Companion);

        private a_2() {
        }
    }
}
