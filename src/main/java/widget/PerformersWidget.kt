package widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration
import di.appContainer
import di.get
import favorites.FavoritesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import program.ProgramStore

/** A widget listing the event's performers by name, kept up to date while it is shown. */
class PerformersWidget(private val store: ProgramStore) : Widget {
    override fun createView(context: Context): View {
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            private var scope: CoroutineScope? = null

            override fun onViewAttachedToWindow(view: View) {
                scope = CoroutineScope(Dispatchers.Main).apply {
                    launch {
                        store.observeByTags(null).collect { performers ->
                            layout.removeAllViews()
                            val texts = appContainer().get<FavoritesStore>()
                            performers.forEach { layout.addView(TextView(context).apply { text = texts.localize(it.name) }) }
                        }
                    }
                }
            }

            override fun onViewDetachedFromWindow(view: View) {
                scope?.cancel()
            }
        })
        return layout
    }

    companion object {
        @JvmField
        val KEY = WidgetCollectionConfiguration.Instance.WidgetKey("Event.Performers")
    }
}
