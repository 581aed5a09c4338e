package image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.TextStyle
import com.allevan.interfacekit.textstyle.subsystem.SubsystemStyle

/**
 * The text style of text at [levels] of the content: the text style local's (ImageLocalProviders.firstLocal)
 * choice, [fallback] where the content gives none.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun textStyleOf(levels: List<String>, fallback: SubsystemStyle.Preset): TextStyle {
    val resolver = (ImageLocalProviders.firstLocal as CompositionLocal<*>).current as Function3<List<String>, SubsystemStyle.Preset, List<SubsystemStyle>, SubsystemStyle>
    return resolver(levels, fallback, emptyList()).toTextStyle()
}
