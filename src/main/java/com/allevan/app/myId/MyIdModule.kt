/*
 * Wires the My ID feature into the DI container: register only declares bindings, and onAttach
 * then reads resolved values, so it relies on every binding here being registered. Several
 * bindings share objects. The "localStorage" Json feeds both the b_2 binding and the
 * JsonSerializer, while the unqualified Json backs both Retrofit converters and the registration
 * file. RegistrationManager feeds ProfileStorage and the registration API's key lookup. Resolving
 * CoreConfiguration2 blocks its caller until its file is prepared.
 */
package com.allevan.app.myId

import Ig.b_2
import android.content.Context
import androidx.lifecycle.ViewModel
import app.commands.CoreBindingFactory
import app.commands.InterfaceBindingFactory
import app.config.ConfigSource
import app.core.CoreConfiguration2
import app.core.FileConfiguration
import app.membership.api.MembershipService
import app.myid.Accounts
import app.myid.MyIdDependencies
import app.myid.OneIdLibrary
import app.myid.OneIdLibraryImpl
import app.myid2.MyIdViewModel
import app.settings.AppConfig
import app.preferences.ConfigPreference
import app.preferences.StoredConfigPreference
import app.settings.SettingsResolver
import app.signature.HmacSignatureGenerator
import app.signature.SignatureGeneratorClient
import binding.BindingArgs
import com.allevan.core.recipe.CoreConfiguration
import com.allevan.interfacekit.navigation.route.RouteController
import com.allevan.interfacekit.navigation.route.RouteNavigator
import condition.Condition
import di.DIContainer
import di.get
import dispatch.Dispatcher
import identity.AppIdProvider
import kinds.BindingKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import modules.Module
import okhttp3.MediaType.Companion.toMediaType
import registration.RegistrationManager
import remote.RemoteStateInteractor
import storage.ProfileStorage
import translations.TranslationStore
import analytics.AnalyticsConnector
import api.ThuziApiService
import app.myid.DisneySsoViewModel
import app.myid.tokenProvider
import app.onboarding.ui.TokenExchangePageDefinition
import app.signature.SigningInterceptor
import config.RegistrationConfig
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger
import logging.Logger
import okhttp3.OkHttpClient
import onboarding.OnboardingPageDefinition
import registration.Registrar
import registry.FeatureRegistry
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import serialization.JsonSerializer

/**
 * The My ID feature's bindings: its screen and the "App.Membership" condition, the member's
 * settings in the app's local storage, the membership API, the sign-in library and the screen's
 * view model; the token-exchange page with the event registration (content/registration.json),
 * its API and view model. Both APIs' requests are signed. On attach it starts the sign-in SDK.
 * The app's core configuration, which holds the APIs' addresses and keys, is read from
 * content/coreConfiguration.json (app.core.FileConfiguration).
 */
class MyIdModule : Module {
    override fun register(registrar: Registrar) {
        FeatureRegistry.register(registrar, MyIdFeatureInitializer.defaultFeatureKey) { _: DIContainer, _: BindingArgs -> MyIdFeatureInitializer() }
        // Keyed by MembershipCondition.key, so this Condition binding sits beside other conditions
        // bound under their own keys.
        registrar.bind(Condition::class, BindingKind.PROVIDER, MembershipCondition.key) { c: DIContainer, _: BindingArgs -> MembershipCondition(c.get()) }

        // Kept separate from the app's unqualified Json. It ignores unknown keys, so stored
        // settings that carry extra fields still decode.
        registrar.bind(Json::class, BindingKind.SINGLETON, "localStorage") { _: DIContainer, _: BindingArgs -> Json { ignoreUnknownKeys = true } }
        // Takes the "localStorage" Json, as the JsonSerializer binding below also does, not the
        // default instance.
        registrar.bind(b_2::class, BindingKind.SINGLETON, "localStorage") { c: DIContainer, _: BindingArgs -> Ig.Json(c.get<Json>("localStorage")) }
        registrar.bind(SettingsResolver::class, BindingKind.SINGLETON, Unit, CoreBindingFactory(2))
        registrar.bind(JsonSerializer::class, BindingKind.SINGLETON, "localStorage") { c: DIContainer, _: BindingArgs -> JsonSerializer(c.get<Json>("localStorage")) }
        registrar.bind(ConfigSource::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> FileConfiguration(c.get(), c.get()) }
        // Bound as a provider: each lookup gets a new preference wrapper over the one
        // SettingsResolver singleton.
        registrar.bind(ConfigPreference::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> StoredConfigPreference(c.get<SettingsResolver>()) }
        registrar.bind(AppConfig::class, BindingKind.SINGLETON, Unit, InterfaceBindingFactory(2))
        // runBlocking makes the first resolution wait until prepareFile returns, so the instance
        // handed out already holds the file's values. onAttach reads its value right after.
        registrar.bind(CoreConfiguration2::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            CoreConfiguration2().also { runBlocking { FileConfiguration(c.get(), it).prepareFile(null) } }
        }

        // Retrofit requires a base URL even though calls supply their own. SigningInterceptor
        // signs every request, and the converter uses the unqualified Json.
        registrar.bind(rh.Retrofit::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            // Every call of the membership API takes its full address.
            rh.Retrofit(Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(OkHttpClient.Builder().addInterceptor(SigningInterceptor(c.get())).build())
                .addConverterFactory(c.get<Json>().asConverterFactory("application/json".toMediaType()))
                .build())
        }
        registrar.bind(MembershipService::class, BindingKind.SINGLETON, Unit, InterfaceBindingFactory(3))
        // The library gets its own IO scope with a SupervisorJob. Nothing in this module cancels
        // that scope.
        registrar.bind(OneIdLibrary::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            OneIdLibraryImpl(c.get(), c.logger, c.get(), Dispatcher(Dispatchers.IO), CoroutineScope(SupervisorJob() + Dispatchers.IO))
        }
        registrar.bind(MyIdDependencies::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            MyIdDependencies(c.get(), c.get(), c.get(), c.get(), c.logger)
        }
        // A provider binding, so each lookup gets a new Accounts.
        registrar.bind(Accounts::class, BindingKind.PROVIDER, Unit) { _: DIContainer, _: BindingArgs -> Accounts() }
        registrar.bind(TranslationStore::class, BindingKind.SINGLETON, Unit) { _: DIContainer, _: BindingArgs -> TranslationStore() }
        // Resolves to the TranslationStore singleton itself, so both types share one store and its
        // state.
        registrar.bind(RemoteStateInteractor::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> c.get<TranslationStore>() }
        // ViewModel bindings are keyed by the view model's class, which lets MyIdViewModel and
        // DisneySsoViewModel coexist. The bound RouteNavigator must also be a RouteController,
        // otherwise building this view model throws ClassCastException.
        registrar.bind(ViewModel::class, BindingKind.PROVIDER, MyIdViewModel::class.java) { c: DIContainer, _: BindingArgs ->
            MyIdViewModel(c.get(), c.get(), c.get(), c.get(), c.get<RouteNavigator>() as RouteController)
        }

        // The event registration that the token exchange (an onboarding page) registers the member with.
        registrar.bind(OnboardingPageDefinition::class, BindingKind.PROVIDER, TokenExchangePageDefinition.KEY) { _: DIContainer, _: BindingArgs -> TokenExchangePageDefinition() }
        // Decoded once with the unqualified Json on first resolution. A missing asset or malformed
        // JSON throws there.
        registrar.bind(RegistrationConfig::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            val text = c.get<Context>().assets.open("content/registration.json").bufferedReader().use { it.readText() }
            c.get<Json>().decodeFromString(RegistrationConfig.serializer(), text)
        }
        // The decoded config seeds a MutableStateFlow, so code that reads configuration.value
        // later sees any replacement.
        registrar.bind(RegistrationManager::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            RegistrationManager(MutableStateFlow(c.get()), c.get<AppConfig>().installation)
        }
        // Built over the RegistrationManager's preferences, so profile data and registration share
        // one store.
        registrar.bind(ProfileStorage::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> ProfileStorage(c.get<RegistrationManager>().preferences) }
        // Retrofit needs a base URL that ends in "/", hence the appended slash. For example, an
        // endPoint of ".../api" becomes ".../api/".
        registrar.bind(ThuziApiService::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            val registration = c.get<RegistrationManager>()
            Retrofit.Builder()
                .baseUrl(c.get<RegistrationConfig>().endPoint + "/")
                .client(OkHttpClient.Builder().addInterceptor(SigningInterceptor(c.get()) { registration.configuration.value?.apiKey }).build())
                .addConverterFactory(c.get<Json>().asConverterFactory("application/json".toMediaType()))
                .build()
                .create(ThuziApiService::class.java)
        }
        // Each view model gets a new AnalyticsConnector and its own IO scope. The anonymous object
        // forwards every Logger call to the container's logger so it can serve as an AppLogger.
        registrar.bind(ViewModel::class, BindingKind.PROVIDER, DisneySsoViewModel::class.java) { c: DIContainer, _: BindingArgs ->
            DisneySsoViewModel(
                c.get<MyIdDependencies>().tokenProvider, c.get(), c.get(), AnalyticsConnector(c.get(), c.get()), c.get(), c.get(), c.get(),
                CoroutineScope(SupervisorJob() + Dispatchers.IO), c.get(), object : AppLogger, Logger by c.logger {},
            )
        }
        // A provider binding: each lookup builds a new HMAC generator with a fresh AppIdProvider.
        registrar.bind(SignatureGeneratorClient::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs ->
            SignatureGeneratorClient(HmacSignatureGenerator(AppIdProvider(c.get()), c.get()))
        }
    }

    /** Keeps the id of the key that requests are signed with, from the core configuration, and starts the sign-in SDK with its environment. */
    override fun onAttach(container: DIContainer) {
        // The key id is set to null when the configuration has no value, no customConfig or no
        // "signature.key_id" entry.
        container.get<AppConfig>().settings.keyId().set(container.get<CoreConfiguration2>().value?.customConfig?.get("signature.key_id"))
        container.get<OneIdLibrary>().refresh()
    }
}
