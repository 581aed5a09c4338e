/* The app's own services. */
package appmodule

import analytics.TealiumTracker
import android.content.Context
import app.locale.LocaleManager
import binding.BindingArgs
import binding.BindingResolver
import com.allevan.app.R
import di.DIContainer
import geo.CountryService
import kinds.BindingKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import modules.Module
import privacy.DataObfuscationService
import registration.Registrar
import translation.TranslationStore

class AppModule : Module {
    override fun register(registrar: Registrar) {
        registrar.bind(TealiumTracker::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            TealiumTracker(c.context().getString(R.string.tealium_collect_url), c.logger, CoroutineScope(SupervisorJob() + Dispatchers.IO))
        }
        registrar.bind(DataObfuscationService::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs ->
            DataObfuscationService(c.context().cacheDir)
        }
        registrar.bind(TranslationStore::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            TranslationStore(c.context()) { (c as LocaleManager).currentLocale }
        }
        registrar.bind(CountryService::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs ->
            CountryService { (c as LocaleManager).currentLocale }
        }
    }

    private fun DIContainer.context() = BindingResolver.resolve(get(Context::class, Unit, BindingArgs())) as Context
}
