/*
 * Shows debug info as a vertical list of text lines inside a widget. Each time populate runs, it
 * takes the entries from the recipe, localizes each entry's label (or its key when there is no
 * label) through the FavoritesStore, and asks AppInfo for the value matching the entry's type and
 * key. Rows are rebuilt from scratch on every call.
 */
package debuginfo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.settings.AppConfig
import app.settings.AppInfo
import com.allevan.app.R
import com.allevan.core.content.initialcontent.RunConfiguration
import com.allevan.interfacekit.widgets.initializer.DebugInfoWidgetParameters
import di.LazyInstance
import di.appContainer
import di.get
import favorites.FavoritesStore
import kotlinx.coroutines.Job
import recipe.Recipe
import settings.PreferenceStore
import widgets.WidgetView

/** The debug info widget: a line for each entry, its label and the value that the app's info gives for its type and key. */
class DebugInfoWidgetLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WidgetView(context, attrs, defStyleAttr) {
    /**
     * Holds one TextView per entry, and its padding is set in init.
     */
    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    /**
     * Read once at construction and then returned by getVerticalMargin.
     */
    private val verticalMargin = resources.getDimensionPixelSize(R.dimen.widget_margin_vertical)

    init {
        val horizontal = resources.getDimensionPixelSize(R.dimen.widget_margin_horizontal)
        // Pads only horizontally, with the widget's horizontal margin on each side.
        rows.setPadding(horizontal, 0, horizontal, 0)
        addView(rows)
    }

    override fun getWidgetCategory() = "debug_info_widget"

    override fun getVerticalMargin() = verticalMargin

    /**
     * The binding's root is the rows container, not this layout.
     */
    override fun getBinding() = ViewBinding { rows }

    /**
     * Throws ClassCastException unless recipe is a DebugInfoWidgetParameters.
     */
    override fun populate(recipe: Recipe<*>, screenName: String, fragment: U1.k_2, unbind: MutableList<Job?>) {
        val container = appContainer()
        val texts = container.get<FavoritesStore>()
        // PreferenceStore and AppConfig are wrapped in LazyInstance, so they are resolved only
        // when AppInfo uses them.
        val info = AppInfo(
            context, container.get(), LazyInstance(PreferenceStore::class, container, Unit),
            container.get<RunConfiguration>().content, LazyInstance(AppConfig::class, container, Unit),
        )
        // Clears earlier rows so that repeated calls do not duplicate lines. A null value is shown
        // as "-".
        rows.removeAllViews()
        (recipe as DebugInfoWidgetParameters).infos.forEach { entry ->
            rows.addView(TextView(context).apply { text = "${texts.localize(entry.label ?: entry.key)}: ${info.value(entry.type, entry.key) ?: "-"}" })
        }
    }
}
