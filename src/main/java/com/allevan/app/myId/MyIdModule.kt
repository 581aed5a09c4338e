package com.allevan.app.myId

import Ig.b_2
import android.content.Context
import androidx.lifecycle.ViewModel
import app.commands.CoreBindingFactory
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
import app.settings.LocalStorageContainer
import app.signature.HmacSignatureGenerator
import app.signature.SignatureGeneratorClient
import binding.BindingArgs
import com.allevan.core.content.initialcontent.RunConfiguration
import com.allevan.core.remotestate.RemoteStateDispatcher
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
import registration.Registrar
import registry.FeatureRegistry
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import serialization.JsonSerializer

/**
 * The My ID feature's bindings: its screen and the "App.Membership" condition, the member's
 * settings in the app's local storage, the membership API, the sign-in library and the screen's
 * view model. On attach it starts the sign-in SDK. The app's core configuration, which holds the APIs' addresses and keys, is read from
 * content/coreConfiguration.json (app.core.FileConfiguration).
 */
class MyIdModule : Module {
    override fun register(registrar: Registrar) {
        FeatureRegistry.register(registrar, MyIdFeatureInitializer.defaultFeatureKey) { _: DIContainer, _: BindingArgs -> MyIdFeatureInitializer() }
        registrar.bind(Condition::class, BindingKind.PROVIDER, MembershipCondition.key) { c: DIContainer, _: BindingArgs -> MembershipCondition(c.get()) }

        registrar.bind(Json::class, BindingKind.SINGLETON, "localStorage") { _: DIContainer, _: BindingArgs -> Json { ignoreUnknownKeys = true } }
        registrar.bind(b_2::class, BindingKind.SINGLETON, "localStorage") { c: DIContainer, _: BindingArgs -> Ig.Json(c.get<Json>("localStorage")) }
        registrar.bind(LocalStorageContainer::class, BindingKind.SINGLETON, Unit, CoreBindingFactory(2))
        registrar.bind(JsonSerializer::class, BindingKind.SINGLETON, "localStorage") { c: DIContainer, _: BindingArgs -> JsonSerializer(c.get<Json>("localStorage")) }
        registrar.bind(ConfigSource::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> FileConfiguration(c.get(), c.get()) }
        registrar.bind(AppConfig::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            AppConfig(c.get<RunConfiguration>().config.uniqueId ?: c.get<Context>().packageName, c.get())
        }
        registrar.bind(CoreConfiguration2::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            CoreConfiguration2().also { runBlocking { FileConfiguration(c.get(), it).prepareFile(null) } }
        }

        registrar.bind(MembershipService::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            // Every call of the membership API takes its full address.
            Retrofit.Builder()
                .baseUrl("http://localhost/")
                .addConverterFactory(c.get<Json>().asConverterFactory("application/json".toMediaType()))
                .build()
                .create(MembershipService::class.java)
        }
        registrar.bind(OneIdLibrary::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            OneIdLibraryImpl(c.get(), c.logger, c.get(), Dispatcher(Dispatchers.IO), CoroutineScope(SupervisorJob() + Dispatchers.IO))
        }
        registrar.bind(MyIdDependencies::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            MyIdDependencies(c.get(), c.get(), c.get(), c.get(), c.logger)
        }
        registrar.bind(Accounts::class, BindingKind.PROVIDER, Unit) { _: DIContainer, _: BindingArgs -> Accounts() }
        registrar.bind(RemoteStateDispatcher::class, BindingKind.SINGLETON, Unit) { _: DIContainer, _: BindingArgs -> RemoteStateDispatcher() }
        registrar.bind(ViewModel::class, BindingKind.PROVIDER, MyIdViewModel::class.java) { c: DIContainer, _: BindingArgs ->
            MyIdViewModel(c.get(), RegistrationManager(), c.get(), c.get(), c.get())
        }
        registrar.bind(SignatureGeneratorClient::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs ->
            SignatureGeneratorClient(HmacSignatureGenerator(AppIdProvider(c.get()), c.get()))
        }
    }

    /** Starts the sign-in SDK with the core configuration's environment. */
    override fun onAttach(container: DIContainer) {
        container.get<OneIdLibrary>().refresh()
    }
}
