/* Stand-in: androidx.compose.ui.layout.LayoutModifierKt under its obfuscated name, a being Modifier.layout(measure). */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import d0.ModifierRef
import d0.f_2

object a_2 {
    @JvmStatic
    fun a(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): f_2 =
        ModifierRef.of(Modifier.layout(measure))
}
