package notifier

import app.locale.LocaleManager
import di.get
import translation.TranslationStore

/**
 * Told when the app's locale has changed (KibaApplication.onConfigurationChanged, once the manager
 * has re-applied its locale list); kind 1, the manager's own, loads the app's texts in the locale
 * now current, which the screens shown next read.
 */
class LocaleChangeNotifier(private val manager: LocaleManager, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) manager.get<TranslationStore>().load()
    }
}
