/*
 * Stand-in: androidx.compose.foundation.layout.PaddingKt under its obfuscated name, e being
 * Modifier.padding(top, bottom) with its defaults mask (start and end, which R8 dropped, stay 0).
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import d0.ModifierRef
import d0.f_2

object c_2 {
    @JvmStatic
    @JvmName("e")
    fun e(modifier: Modifier, top: Dp, bottom: Dp, defaults: Int): f_2 = ModifierRef.of(
        modifier.padding(
            top = if (defaults and 2 != 0) 0.dp else top,
            bottom = if (defaults and 8 != 0) 0.dp else bottom,
        )
    )
}
