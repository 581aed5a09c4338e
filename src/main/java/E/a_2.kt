/*
 * Stand-in: androidx.compose.foundation.layout.Arrangement under its obfuscated name: a is Top and
 * h_2 spacedBy(space, alignment).
 */
package E

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object a_2 {
    /** Top */
    @JvmField
    val a: `a_2$i` = `a_2$i`(Arrangement.Top)

    /** spacedBy(space, alignment) */
    @JvmStatic
    fun h_2(space: Dp, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(space, alignment)
}
