/* Stand-in: androidx.compose.ui.graphics.ColorKt under its obfuscated name, i being toArgb. */
package D3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object b_2 {
    /** toArgb */
    @JvmStatic
    fun i(color: Color): Int = color.toArgb()
}
