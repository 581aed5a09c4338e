package session

import android.content.Context
import app.settings.AppConfig
import di.appContainer
import di.get
import program.ProgramStore
import store.KeyedStore
import translation.TranslationStore

/** The performers the user follows ("My Performers"), kept on the device. */
class SessionTracker(
    private val translations: TranslationStore,
    private val appConfig: Lazy<AppConfig>,
    private val program: ProgramStore,
) : KeyedStore<String>(appContainer().get<Context>().getSharedPreferences("MyPerformers", Context.MODE_PRIVATE), { it })
