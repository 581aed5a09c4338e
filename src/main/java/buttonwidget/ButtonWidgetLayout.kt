/*
 * populate casts the widget's recipe to ButtonWidgetParameters and sets up its button: the
 * localized title, the default button tint, a click handler built over the app's Navigator and the
 * hosting fragment, and an icon load. The icon load's Job goes into the caller's unbind list and
 * runs in the fragment's view lifecycle scope, so it can be cancelled on unbind and ends with the
 * view.
 */
package buttonwidget

import Je.E_2
import actions.ActionHandler
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.settings.CommonUtils
import com.allevan.app.R
import com.allevan.core.asset.recipe.Asset
import com.allevan.interfacekit.color.ColorSets
import com.allevan.interfacekit.navigation.route.Navigator
import com.allevan.interfacekit.navigation.route.Route
import com.allevan.interfacekit.widgets.initializer.ButtonWidgetParameters
import databinding.ButtonWidgetBinding
import di.appContainer
import di.get
import events.ParameterKey
import favorites.FavoritesStore
import images.ImageLoader
import images.ImageResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import recipe.Recipe
import widgets.WidgetView

/**
 * A button widget: a button with its localized title, in the button colours, with its icon once
 * loaded. A click is tracked and opens the widget's route (ButtonClickHandler).
 */
class ButtonWidgetLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WidgetView(context, attrs, defStyleAttr) {
    /**
     * Inflated with this layout as parent, so the button is attached when the widget is
     * constructed.
     */
    private val binding = ButtonWidgetBinding.inflate(LayoutInflater.from(context), this)
    private val verticalMargin = resources.getDimensionPixelSize(R.dimen.widget_margin_vertical)
    /**
     * Both services resolve on first use in populate, not when the layout is built.
     */
    private val localization by lazy(OtherServiceProvider(CommonUtils.getApp(), E_2.a, arrayOf()))
    private val imageLoader by lazy(ServiceProvider(CommonUtils.getApp(), E_2.a, arrayOf()))

    override fun getWidgetCategory() = "button_widget"

    override fun getVerticalMargin() = verticalMargin

    override fun getBinding() = binding

    /**
     * Only valid for ButtonWidgetParameters recipes; any other recipe throws ClassCastException.
     */
    override fun getAnalyticsName(recipe: Recipe<*>): String = (recipe as ButtonWidgetParameters).analytics.name

    override fun populate(recipe: Recipe<*>, screenName: String, fragment: U1.k_2, unbind: MutableList<Job?>) {
        val params = recipe as ButtonWidgetParameters
        val button = binding.button
        button.text = (localization as FavoritesStore).localize(params.title)
        button.backgroundTintList = ColorSets.Button.DEFAULT.toColorStateList()
        val handler = ButtonClickHandler(this, params, screenName, ActionHandler(appContainer().get<Navigator>(), fragment))
        button.setOnClickListener { handler.b(it) }
        // Cleared on each populate, so a reused widget without an icon, or one whose icon is still
        // loading, shows no earlier icon.
        button.icon = null
        params.icon?.let { icon ->
            @Suppress("UNCHECKED_CAST")
            val showIcon = ButtonIconLoader(button, null) as suspend (ImageResult) -> Unit
            // Loads the icon at thumbnail size; each image result the flow emits is handed to
            // ButtonIconLoader.
            unbind += (imageLoader as ImageLoader).load(icon, false, false, Asset.Format.Size.THUMBNAIL).onEach(showIcon)
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
    }

    fun analyticsParameters(params: ButtonWidgetParameters, screenName: String): Map<ParameterKey, String> = buildAnalyticsMap(params, screenName)

    fun performAction(action: Route, handler: ActionHandler) = handler.perform(action)
}
