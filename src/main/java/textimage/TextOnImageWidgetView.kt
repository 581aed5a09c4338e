package textimage

import android.content.Context
import android.util.AttributeSet
import com.allevan.interfacekit.navigation.route.Navigator
import di.appContainer
import di.get
import widgets.WidgetView

/** A widget of text over an image (only what its tap handler calls): a tap opens its link. */
abstract class TextOnImageWidgetView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : WidgetView(context, attrs, defStyleAttr) {
    fun handleAction(fragment: U1.k_2, link: String) = appContainer().get<Navigator>().openLink(fragment, link)
}
