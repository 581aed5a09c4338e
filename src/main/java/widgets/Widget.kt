package widgets

import android.content.Context
import kotlinx.serialization.json.JsonElement
import recipe.Recipe

/** A widget type of the widget collections, registered under its key (widgetregistry.WidgetRegistration). */
interface Widget {
    /** What shows one widget of the type, from its content [params], on the screen named [screenName] of [origin]. */
    fun content(params: JsonElement, screenName: String, origin: U1.k_2): WidgetContent
}

/** A widget's content: a view that its parameters populate, or a composable. */
sealed class WidgetContent {
    class View(@JvmField val recipe: Recipe<*>, @JvmField val create: (Context) -> WidgetView) : WidgetContent()

    /** Called with the modifier, the composer and the change flags. */
    class Compose(@JvmField val content: Function3<*, *, *, *>) : WidgetContent()
}
