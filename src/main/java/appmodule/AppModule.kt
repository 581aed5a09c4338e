/* The app's own services. */
package appmodule

import analytics.TealiumTracker
import android.content.Context
import app.locale.LocaleManager
import binding.BindingArgs
import com.allevan.app.R
import com.allevan.core.content.initialcontent.RunConfiguration
import di.DIContainer
import di.get
import geo.CountryService
import kinds.BindingKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import modules.Module
import privacy.DataObfuscationService
import registration.Registrar
import rc.WebViewData
import registry.FeatureRegistry
import tracking.Tracker
import translation.TranslationStore
import y8.DeepLinkWebViewFeature

class AppModule : Module {
    override fun register(registrar: Registrar) {
        registrar.bind(TealiumTracker::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            TealiumTracker(c.context().getString(R.string.tealium_collect_url), c.get(), c.logger, CoroutineScope(SupervisorJob() + Dispatchers.IO))
        }
        registrar.bind(Tracker::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> c.get<TealiumTracker>() }
        FeatureRegistry.register(registrar, WebViewData.KEY) { _: DIContainer, _: BindingArgs -> DeepLinkWebViewFeature() }
        registrar.bind(DataObfuscationService::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs ->
            DataObfuscationService(c.context().cacheDir)
        }
        registrar.bind(TranslationStore::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            TranslationStore(c.context()) { (c as LocaleManager).currentLocale }
        }
        registrar.bind(RunConfiguration::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            val text = c.context().assets.open("content/runConfig.json").bufferedReader().use { it.readText() }
            c.get<Json>().decodeFromString(RunConfiguration.serializer(), text)
        }
        registrar.bind(CountryService::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs ->
            CountryService { (c as LocaleManager).currentLocale }
        }
    }

    private fun DIContainer.context() = get<Context>()
}
