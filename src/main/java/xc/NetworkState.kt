package xc

import binding.BindingArgs
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration
import di.DIContainer
import widgets.Widget

/** Resolves a widget of a collection (d): the widget bound in the container under its key, built from its parameters. */
class NetworkState(private val container: DIContainer) {
    fun d(info: WidgetCollectionConfiguration.Instance.WidgetInfo): Widget =
        binding.BindingResolver.resolve(container.get(Widget::class, info.key, BindingArgs(info.params))) as Widget
}
