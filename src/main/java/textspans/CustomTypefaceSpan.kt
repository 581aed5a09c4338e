/*
 * Gives spanned text one typeface and one size; measuring and drawing set the paint the same way,
 * so the layout matches the painted text.
 */
package textspans

import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.TypedValue

/** Sets a typeface and a text size in sp. */
class CustomTypefaceSpan(private val typeface: Typeface, private val size: Float) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        paint.typeface = typeface
        // The system's display metrics turn sp into pixels, so 16 sp at a scaled density of 2
        // gives 32 px.
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, Resources.getSystem().displayMetrics)
    }
}
