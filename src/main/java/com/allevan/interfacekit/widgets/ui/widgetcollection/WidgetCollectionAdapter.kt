/*
 * Shows a fixed list of widget contents in a RecyclerView, with one view type per position. View
 * widgets are built by their own factory with vertical margins and populated on bind. Compose
 * widgets get a ComposeView whose content is set on bind inside WidgetLocals. Every bind and every
 * recycle first cancels and clears the Jobs that the last populate left in the holder's list.
 */
package com.allevan.interfacekit.widgets.ui.widgetcollection

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.allevan.interfacekit.textstyle.subsystem.SubsystemStyleResolver
import d0.ModifierRef
import di.appContainer
import di.get
import favorites.FavoritesStore
import image.ImageLocalProviders
import image.TextStyleHolder
import images.ImageEnvironment
import kotlinx.coroutines.Job
import widgets.WidgetContent
import widgets.WidgetView

/**
 * The widgets of a widget collection: a view widget is populated when bound (its image loads are
 * cancelled when it is bound again or recycled), a Compose widget is drawn in a ComposeView with
 * the interface kit's composition locals.
 */
class WidgetCollectionAdapter(
    private val widgets: List<WidgetContent>,
    private val screenName: String,
    private val fragment: U1.k_2,
) : RecyclerView.Adapter<WidgetCollectionAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Holds the Jobs that WidgetView.populate registers for the current binding.
         */
        val unbind = mutableListOf<Job?>()
    }

    override fun getItemCount() = widgets.size

    /**
     * Returning the position makes each widget its own view type, so onCreateViewHolder can index
     * widgets by viewType; position 3 always gets a holder built for widgets[3].
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = when (val widget = widgets[viewType]) {
            is WidgetContent.View -> widget.create(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { topMargin = getVerticalMargin(); bottomMargin = getVerticalMargin() }
            }
            is WidgetContent.Compose -> ComposeView(parent.context).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Disposes the composition only when the view tree's lifecycle is destroyed, so a
                // widget that is detached and reattached keeps its composition.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            }
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.unbind.forEach { it?.cancel() }
        holder.unbind.clear()
        when (val widget = widgets[position]) {
            is WidgetContent.View -> (holder.itemView as WidgetView).populate(widget.recipe, screenName, fragment, holder.unbind)
            is WidgetContent.Compose -> (holder.itemView as ComposeView).setContent {
                WidgetLocals {
                    // The unchecked cast treats the content as a three-argument function, called
                    // with a Modifier reference, a value from the current composer and 0.
                    @Suppress("UNCHECKED_CAST")
                    (widget.content as Function3<Any?, Any?, Any?, Any?>).invoke(ModifierRef.of(Modifier), R.l_2(currentComposer), 0)
                }
            }
        }
    }

    override fun onViewRecycled(holder: Holder) {
        holder.unbind.forEach { it?.cancel() }
        holder.unbind.clear()
    }
}

/**
 * The composition locals of the interface kit's widgets: their localization service and image
 * loading (ImageLocalProviders) and their text styles (TextStyleHolder, over the content's).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun WidgetLocals(content: @Composable () -> Unit) {
    val container = appContainer()
    // Binds the container's FavoritesStore and ImageEnvironment to two of ImageLocalProviders'
    // locals; casting to Any? lets both share one array.
    val values = arrayOf(
        (ImageLocalProviders.thirdLocal as ProvidableCompositionLocal<Any?>) provides container.get<FavoritesStore>(),
        (ImageLocalProviders.fourthLocal as ProvidableCompositionLocal<Any?>) provides container.get<ImageEnvironment>(),
    )
    val inner = content as Function2<Composer, Int, Unit>
    // Each composition builds a new SubsystemStyleResolver over the container's ContentTextStyles,
    // and TextStyleHolder provides it around the widget.
    val styled = { composer: Composer, _: Int -> TextStyleHolder(SubsystemStyleResolver(container.get())).provide(inner, composer, 0) }
    // The image locals wrap the styled content, so the widget sees both kinds of locals.
    ImageLocalProviders.provideValues(values, styled, currentComposer, 0)
}
