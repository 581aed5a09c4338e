package factories

import android.content.Context
import app.settings.LocalStorageContainer
import di.DIContainer
import di.get

/**
 * A binding lambda under a readable name; kind 1, its one body here, is the layout-data module's
 * own local storage container, kept apart from the app's in preferences named as its AppConfig's tag.
 */
class SingletonFactory(@Suppress("unused") private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(container: Any?, args: Any?): Any =
        LocalStorageContainer((container as DIContainer).get<Context>().getSharedPreferences("LayoutDataLocalStorage", Context.MODE_PRIVATE))
}
