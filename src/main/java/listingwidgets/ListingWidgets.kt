package listingwidgets

import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionViewMapper
import content.ContentRepository
import dataflow.DataFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonElement
import widgets.Widget

/** A widget of a list screen, as the container resolved it, with its parameters, on the screen [screenName] of [origin]. */
data class ListingWidget(
    @JvmField val key: WidgetCollectionConfiguration.Instance.WidgetKey,
    @JvmField val widget: Widget,
    @JvmField val params: JsonElement,
    @JvmField val screenName: String,
    @JvmField val origin: Any,
)

/** The widgets placed after row [position] of a list's grid. */
data class ListingWidgetItem(@JvmField val position: Int, @JvmField val widgets: List<ListingWidget>)

/** [widget] while [visibility] says it is shown, else null. */
class WidgetInfoFlow(visibility: DataFlow<Boolean>, widget: visibility.Conditional) : DataFlow<visibility.Conditional?>(visibility.map { if (it) widget else null })

/** The widgets of [flows] that are shown. */
class CombinedVisibilityFlow(flows: Array<DataFlow<*>>) :
    DataFlow<List<WidgetCollectionConfiguration.Instance.WidgetInfo>>(combine(flows.toList()) { it.filterIsInstance<WidgetCollectionConfiguration.Instance.WidgetInfo>() })

/** The shown widgets of one collection of a list screen ([data]), resolved through [resolver]. */
class WidgetCollectionFlow(
    visibleWidgets: Flow<List<WidgetCollectionConfiguration.Instance.WidgetInfo>>,
    resolver: xc.NetworkState,
    val screenName: String,
    val origin: Any,
    val logger: ContentRepository,
    data: WidgetCollectionCellLayoutData,
) : DataFlow<ListingWidgetItem>(visibleWidgets.map { infos ->
    ListingWidgetItem(data.id, WidgetCollectionViewMapper.resolveWidgets(infos, resolver).map { ListingWidget(it.x, it.widget, it.z, screenName, origin) })
})

/** The order of a screen's widget collections: by the row they go after. */
class WidgetCollectionOrder(private val variant: Int) : Comparator<WidgetCollectionCellLayoutData> {
    override fun compare(a: WidgetCollectionCellLayoutData, b: WidgetCollectionCellLayoutData) = a.id.compareTo(b.id)
}
