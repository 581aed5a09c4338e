/*
 * Styles a toolbar from a colour palette and a text style theme, setting the background, the title
 * text, its size and its colour each time apply runs.
 */
package toolbar

import androidx.fragment.app.Fragment
import com.allevan.interfacekit.color.ColorTheme
import com.allevan.interfacekit.textstyle.subsystem.TextStyleTheme
import com.allevan.interfacekit.ui.views.navigationcontrols.KibaToolbar

/** A toolbar in the screen's colours and title style, showing [title] (none when null). */
class DefaultToolbarAppearance(
    private val fragment: Fragment,
    private val toolbar: KibaToolbar,
    private val colors: ColorTheme,
    private val textStyles: TextStyleTheme,
    private val title: String?,
) : ToolbarAppearance {
    override fun apply() {
        toolbar.setBackgroundColor(colors.palette.toolbarBackground)
        with(toolbar.toolbarBinding.title) {
            // A null title clears any text the title view showed before.
            text = title.orEmpty()
            textSize = textStyles.styles.title.fontSize()
            setTextColor(colors.palette.toolbarForeground)
        }
    }
}
