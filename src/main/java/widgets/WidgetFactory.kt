package widgets

import xc.NetworkState

/** Builds a screen's widgets: through the container, by their keys. */
class WidgetFactory(@JvmField val resolver: NetworkState)
