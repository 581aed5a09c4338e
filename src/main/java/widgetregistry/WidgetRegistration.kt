package widgetregistry

import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration
import kinds.BindingKind
import registration.Registrar
import widgets.Widget

/** The widget types of the widget collections, bound in the app container under their WidgetKey. */
object WidgetRegistration {
    /** [factory] builds the widget type: (container, BindingArgs) -> widgets.Widget. */
    @JvmStatic
    fun registerWidget(registrar: Registrar, key: WidgetCollectionConfiguration.Instance.WidgetKey, factory: Function2<*, *, *>) {
        registrar.bind(Widget::class, BindingKind.PROVIDER, key, factory)
    }
}
