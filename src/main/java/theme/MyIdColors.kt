package theme

import com.allevan.interfacekit.color.ColorTheme

/** My ID's toolbar colours: dark text on white. */
object MyIdColors : ColorTheme.Palette {
    override val toolbarBackground = 0xFFFFFFFF.toInt()
    override val toolbarForeground = 0xFF1A1A1A.toInt()
}
