package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.allevan.interfacekit.navigation.route.Navigator
import com.allevan.interfacekit.navigation.route.Route
import di.appContainer
import di.get
import eventpayload.EventParameters
import events.ParameterKey
import kotlinx.coroutines.Job
import recipe.Recipe

/**
 * A widget of a widget collection shown as a view. populate fills it from its parameters on the
 * screen named screenName of the fragment; the image loads it starts go into unbind, which the
 * collection cancels when the view shows another widget or goes away. Taps are tracked with the
 * widget's analytics map and open their route.
 */
abstract class WidgetView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    /** The widget type its analytics events report. */
    abstract fun getWidgetCategory(): String

    /** The space above and below the widget in its collection. */
    abstract fun getVerticalMargin(): Int

    abstract fun getBinding(): ViewBinding

    /** The widget's name in its analytics events, from its parameters. */
    open fun getAnalyticsName(recipe: Recipe<*>): String? = null

    abstract fun populate(recipe: Recipe<*>, screenName: String, fragment: U1.k_2, unbind: MutableList<Job?>)

    fun buildAnalyticsMap(recipe: Recipe<*>, screenName: String): Map<ParameterKey, String> =
        EventParameters.build(getWidgetCategory(), null, screenName, getAnalyticsName(recipe))

    fun navigateTo(route: Route, fragment: U1.k_2) = appContainer().get<Navigator>().navigate(route, fragment)
}
