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
import device.DeviceInfo
import geo.CountryService
import kinds.BindingKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import java.util.Locale
import modules.Module
import privacy.DataObfuscationService
import registration.Registrar
import rc.WebViewData
import registry.FeatureRegistry
import tracking.Tracker
import routing.RouteResolver
import tokens.PushApi
import tokens.TokenRegistry
import translation.TranslationStore
import y8.DeepLinkWebViewFeature

class AppModule : Module {
    override fun register(registrar: Registrar) {
        // One tracker for the app, with its own IO scope; SupervisorJob keeps one failed child
        // coroutine from cancelling the others.
        registrar.bind(TealiumTracker::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            TealiumTracker(c.context().getString(R.string.tealium_collect_url), c.get(), c.logger, CoroutineScope(SupervisorJob() + Dispatchers.IO), c.get())
        }
        // Tracker is a provider that hands back the TealiumTracker singleton, so every Tracker
        // lookup reaches the same instance.
        registrar.bind(Tracker::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> c.get<TealiumTracker>() }
        FeatureRegistry.register(registrar, WebViewData.KEY) { _: DIContainer, _: BindingArgs -> DeepLinkWebViewFeature() }
        registrar.bind(DataObfuscationService::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs ->
            DataObfuscationService(c.context().cacheDir)
        }
        // The default language comes from the run configuration's locale tag, e.g. "de-AT" gives
        // "de"; the current locale needs the container to be a LocaleManager, or the cast throws.
        registrar.bind(TranslationStore::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            TranslationStore(c.context(), { Locale.forLanguageTag(c.get<RunConfiguration>().config.defaultLocale).language }) { (c as LocaleManager).getCurrentLocale() }
        }
        // Reads and decodes content/runConfig.json from the assets once, on first lookup; a
        // missing file or malformed JSON throws from that lookup.
        registrar.bind(RunConfiguration::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            val text = c.context().assets.open("content/runConfig.json").bufferedReader().use { it.readText() }
            c.get<Json>().decodeFromString(RunConfiguration.serializer(), text)
        }
        registrar.bind(DeviceInfo::class, BindingKind.SINGLETON, Unit) { _: DIContainer, _: BindingArgs -> DeviceInfo() }
        registrar.bind(RouteResolver::class, BindingKind.PROVIDER, Unit) { _: DIContainer, _: BindingArgs -> RouteResolver() }
        registrar.bind(PushApi::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> PushApi(c.context().getString(R.string.push_registration_url)) }
        // Push tokens persist in the private "push" preferences file.
        registrar.bind(TokenRegistry::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs ->
            TokenRegistry(c.context().getSharedPreferences("push", Context.MODE_PRIVATE), c.get(), c.logger)
        }
        // Tagged singleThreadScope: limitedParallelism(1) runs at most one of its coroutines at a
        // time, on IO threads.
        registrar.bind(CoroutineScope::class, BindingKind.SINGLETON, "singleThreadScope") { _: DIContainer, _: BindingArgs ->
            CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
        }
        // Like TranslationStore, reads the current locale through a LocaleManager cast each time
        // it asks.
        registrar.bind(CountryService::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs ->
            CountryService { (c as LocaleManager).getCurrentLocale() }
        }
    }

    /**
     * Shorthand for the container's Context binding, used by the factories above.
     */
    private fun DIContainer.context() = get<Context>()
}
