package styling

import android.util.TypedValue
import android.widget.TextView
import com.allevan.interfacekit.textstyle.subsystem.TextStyleDefinition

/** Applies a text style to a text view. */
object TextViewStyler {
    @JvmStatic
    fun applyStyle(view: TextView, style: TextStyleDefinition) = view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize)
}
