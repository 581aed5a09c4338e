package com.allevan.interfacekit.textstyle.subsystem

import android.graphics.Typeface
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/**
 * A text style of the interface kit: a preset, the levels of the content it was chosen for, its
 * typeface and its size in sp (the preset's, unless the content gives another).
 */
class SubsystemStyle @JvmOverloads constructor(
    @JvmField val preset: Preset,
    @JvmField val levels: List<String>,
    @JvmField val typeface: Typeface,
    @JvmField val size: Float = preset.size,
) {
    /** The style as Compose's. */
    fun toTextStyle(): TextStyle = TextStyle(fontSize = size.sp, fontFamily = FontFamily(typeface))

    /** The styles the interface kit starts from: a size in sp and a weight. */
    enum class Preset(val size: Float, weight: Int) {
        titleM(18f, 600),
        bodyM(16f, 400),
        bodyS(14f, 400);

        @JvmField
        val typeface: Lazy<Typeface> = lazy { Typeface.create(Typeface.DEFAULT, weight, false) }
    }
}
