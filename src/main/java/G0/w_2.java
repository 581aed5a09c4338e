/*
 * Stand-in: androidx.compose.ui.semantics.SemanticsPropertiesKt under its obfuscated name, c being
 * the contentDescription setter.
 */
package G0;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public class w_2 {
    w_2() {
    }

    /** contentDescription = value */
    public static void c(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setContentDescription(receiver, value);
    }
}
