/* Stand-in: androidx.compose.ui.layout.ContentScale under its obfuscated name; a_2 is its Companion, c being FillWidth. */
package y0;

import androidx.compose.ui.layout.ContentScale;

public interface i_2 extends ContentScale {
    final class a_2 {
        public static final ContentScale c = ContentScale.Companion.getFillWidth();

        private a_2() {
        }
    }
}
