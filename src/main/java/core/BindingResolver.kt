package core

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * binding.BindingResolver under the name the layout-data files use, with the preferencesDataStore
 * delegate that sits beside it there (createDataStore: a name, a corruption handler, and the mask
 * of the arguments left at their defaults).
 */
object BindingResolver {
    @JvmStatic
    fun resolve(lookup: Any?): Any? = binding.BindingResolver.resolve(lookup)

    @JvmStatic
    fun createDataStore(name: String, corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        M1.c_2(name, corruptionHandler, { _: Context -> emptyList() }, CoroutineScope(Dispatchers.IO + SupervisorJob()))
}
