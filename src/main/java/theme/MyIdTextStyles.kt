package theme

import com.allevan.interfacekit.textstyle.subsystem.TextStyle
import com.allevan.interfacekit.textstyle.subsystem.TextStyleTheme

/** My ID's toolbar title style. */
object MyIdTextStyles : TextStyleTheme.Styles {
    override val title = TextStyle(18f)
}
