/* Stand-in: androidx.compose.foundation.layout.SizeKt under its obfuscated name, c being fillMaxWidth(fraction). */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import d0.ModifierRef;
import d0.f_2;

public final class d_2 {
    private d_2() {
    }

    public static f_2 c(Modifier modifier, float fraction) {
        return ModifierRef.of(SizeKt.fillMaxWidth(modifier, fraction));
    }
}
