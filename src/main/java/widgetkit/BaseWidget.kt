/*
 * Narrows WidgetView for subclasses: populate wraps the fragment in a DataBindingContext and hands
 * off to bind, the analytics name comes from getKey, and navigation goes through the context's
 * fragment.
 */
package widgetkit

import android.content.Context
import android.util.AttributeSet
import com.allevan.interfacekit.navigation.route.Route
import events.ParameterKey
import kotlinx.coroutines.Job
import lifecycle.DataBindingContext
import recipe.Recipe
import widgets.WidgetView

/** A view widget that binds its parameters in the context of its screen; its key names it in analytics. */
abstract class BaseWidget(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : WidgetView(context, attrs, defStyleAttr) {
    abstract fun getKey(recipe: Recipe<*>): String

    abstract fun bind(recipe: Recipe<*>, pageIdentifier: String, context: DataBindingContext, unbind: MutableList<Job?>)

    /**
     * Final, so subclasses fill themselves only through bind; screenName reaches bind as its
     * pageIdentifier.
     */
    final override fun populate(recipe: Recipe<*>, screenName: String, fragment: U1.k_2, unbind: MutableList<Job?>) =
        bind(recipe, screenName, DataBindingContext(fragment), unbind)

    override fun getAnalyticsName(recipe: Recipe<*>): String = getKey(recipe)

    /**
     * Gives the same map as buildAnalyticsMap, whose name entry is getKey's result by way of
     * getAnalyticsName.
     */
    fun buildAnalyticsParams(recipe: Recipe<*>, pageIdentifier: String): Map<ParameterKey, String> = buildAnalyticsMap(recipe, pageIdentifier)

    fun navigate(route: Route, context: DataBindingContext) = navigateTo(route, context.fragment)
}
