/* Stand-in: androidx.compose.foundation.BackgroundKt under its obfuscated name, b being Modifier.background(color, shape). */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import d0.ModifierRef
import d0.f_2

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): f_2 =
        ModifierRef.of(modifier.background(Color(color.toULong()), shape))
}
