package startup

import app.settings.CommonUtils
import binding.BindingArgs
import binding.BindingResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import translation.TranslationStore

/** What the app loads before its first screen: the texts of the current locale. */
class StartupTask {
    suspend fun execute() {
        val store = BindingResolver.resolve(CommonUtils.getApp().get(TranslationStore::class, Unit, BindingArgs())) as TranslationStore
        withContext(Dispatchers.IO) { store.load() }
    }
}
