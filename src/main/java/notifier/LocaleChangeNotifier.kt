package notifier

import app.locale.LocaleManager

/**
 * Called when the system locales change; kind 1 re-applies the manager's locale list to the
 * configuration.
 */
class LocaleChangeNotifier(private val manager: LocaleManager, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) manager.onConfigurationChanged()
    }
}
