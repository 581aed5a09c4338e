/*
 * Stand-in: androidx.compose.ui.graphics.ColorKt under its obfuscated name, i being toArgb; R8
 * merged into it the app's parser of the content's colours, c.
 */
package D3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object b_2 {
    /** toArgb */
    @JvmStatic
    fun i(color: Color): Int = color.toArgb()

    /** Color.Unspecified, as its value */
    @JvmField
    val b: Long = Color.Unspecified.value.toLong()

    /** Color(value), boxed */
    @JvmStatic
    fun box(value: Long): Any = Color(value.toULong())

    /** The ARGB colour of "#RRGGBB" or "#RRGGBBAA". */
    @JvmStatic
    fun c(hex: String): Int {
        val digits = hex.removePrefix("#")
        require(digits.length == 6 || digits.length == 8) { "Not a colour: $hex" }
        val rgb = digits.substring(0, 6).toLong(16).toInt()
        val alpha = if (digits.length == 8) digits.substring(6).toInt(16) else 0xFF
        return alpha shl 24 or rgb
    }
}
