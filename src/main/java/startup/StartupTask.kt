package startup

import app.settings.CommonUtils
import com.allevan.core.content.initialcontent.RunConfiguration
import di.get
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import translation.TranslationStore

/** What the app sets up before its first screen: its locales, then the texts of the current one. */
class StartupTask {
    suspend fun execute() {
        val app = CommonUtils.getApp()
        val config = withContext(Dispatchers.IO) { app.get<RunConfiguration>() }.config
        app.updateLocales(ArrayList(config.supportedLocales.map(Locale::forLanguageTag)), Locale.forLanguageTag(config.defaultLocale))
        val store = app.get<TranslationStore>()
        withContext(Dispatchers.IO) { store.load() }
    }
}
