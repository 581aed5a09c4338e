/*
 * Lists performer names as a widget that takes no parameters: content supplies an empty Params
 * recipe and a PerformersView factory, and populate collects the program store's performers and
 * rebuilds the rows on each emission.
 */
package widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration
import di.appContainer
import di.get
import favorites.FavoritesStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import program.ProgramStore
import recipe.Recipe
import widgets.Widget
import widgets.WidgetContent
import widgets.WidgetView

/** A widget listing the event's performers by name, kept up to date while it is shown. */
class PerformersWidget(private val store: ProgramStore) : Widget {
    /** The widget's parameters: none. */
    @Serializable
    class Params : Recipe<Params> {
        override fun selfSerializer() = serializer()
    }

    override fun content(params: JsonElement, screenName: String, origin: U1.k_2) = WidgetContent.View(Params()) { PerformersView(it, store) }

    class PerformersView(context: Context, private val store: ProgramStore) : WidgetView(context, null, 0) {
        /**
         * A vertical LinearLayout added as the view's child at construction; populate fills it,
         * and getBinding returns it as the binding root.
         */
        private val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { addView(it) }

        override fun getWidgetCategory() = "performers_widget"

        override fun getVerticalMargin() = 0

        override fun getBinding() = ViewBinding { layout as View }

        override fun populate(recipe: Recipe<*>, screenName: String, fragment: U1.k_2, unbind: MutableList<Job?>) {
            // Adding the job to unbind lets the collection cancel it on rebind or removal, and the
            // view lifecycle scope also ends it with the fragment's view.
            unbind += fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Each emission clears all rows before adding one localized text per performer, so
                // three performers always leave exactly three rows.
                store.observeByTags(null).collect { performers ->
                    layout.removeAllViews()
                    val texts = appContainer().get<FavoritesStore>()
                    performers.forEach { layout.addView(TextView(context).apply { text = texts.localize(it.name) }) }
                }
            }
        }
    }

    companion object {
        @JvmField
        val KEY = WidgetCollectionConfiguration.Instance.WidgetKey("Event.Performers")
    }
}
