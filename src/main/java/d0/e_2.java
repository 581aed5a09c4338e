/* Stand-in: androidx.compose.ui.ComposedModifierKt under its obfuscated name, b being materializeModifier. */
package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

public final class e_2 {
    private e_2() {
    }

    public static f_2 b(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierRef.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
