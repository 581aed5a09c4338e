package com.allevan.interfacekit.widgets.ui.widgetcollection.integration

import widgets.WidgetFactory

/** The widgets of a screen's collections by the row they go after, each collection's widgets as cells. */
object WidgetCollectionBuilder {
    @JvmStatic
    fun build(layouts: List<WidgetCollectionCellLayoutData>, factory: WidgetFactory): LinkedHashMap<Int, List<WidgetCollectionView.Cell>> =
        WidgetCollectionLayouts.groupWidgetsByCell(layouts, factory.resolver).mapValuesTo(LinkedHashMap()) { (_, widgets) -> widgets.map(WidgetCollectionView::Cell) }
}
