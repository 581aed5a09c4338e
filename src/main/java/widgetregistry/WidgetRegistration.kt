package widgetregistry

import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration
import kinds.BindingKind
import registration.Registrar
import widget.Widget

/** Binds a kind of widget in the container under its key (see xc.NetworkState, which resolves them). */
object WidgetRegistration {
    @JvmStatic
    fun registerWidget(registrar: Registrar, key: WidgetCollectionConfiguration.Instance.WidgetKey, factory: Function2<*, *, *>) =
        registrar.bind(Widget::class, BindingKind.PROVIDER, key, factory)
}
