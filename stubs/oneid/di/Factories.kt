/*
 * Stand-in for the parts of the identity SDK's dependency graph that its AppComponent names but
 * the app's copy lacks (the SDK is not served on Maven Central): the module, and the factories of
 * its log, migration, sign-in web view, shared storage, state and authorization service.
 */
package app.di

import android.content.Context
import app.core.MigrationHandler
import app.core.ServiceLocator
import app.core.StateMachine
import app.gccall.GcAuthService
import app.logging.Logger
import app.storage.OneIdStorage
import com.evtetec.id.android.EnvironmentConfiguration
import javax.inject.Provider
import lightbox.handlers.WebViewFactory

/** The SDK's dependency module; its factories build the parts themselves. */
class AppModule

class LoggerFactory(@Suppress("UNUSED_PARAMETER") component: AppModule) : Provider<Logger> {
    override fun get() = Logger()
}

class MigrationHandlerFactory(@Suppress("UNUSED_PARAMETER") component: AppModule) : Provider<MigrationHandler> {
    override fun get() = MigrationHandler()
}

class RequestSignerFactory(@Suppress("UNUSED_PARAMETER") component: AppModule, private val contextProvider: Provider<Context>) : Provider<WebViewFactory> {
    override fun get() = WebViewFactory(contextProvider.get())
}

class ExposedStorageFactory(@Suppress("UNUSED_PARAMETER") component: AppModule, private val contextProvider: Provider<Context>) : Provider<OneIdStorage> {
    override fun get() = OneIdStorage(contextProvider.get())
}

class StateMachineFactory(@Suppress("UNUSED_PARAMETER") component: AppModule) : Provider<StateMachine> {
    override fun get() = StateMachine()
}

/** The guest controller's authorization address for the configured environment and client. */
class AuthConfig(@Suppress("UNUSED_PARAMETER") component: AppModule, private val configHandlerProvider: Provider<ServiceLocator>) : Provider<String> {
    override fun get(): String {
        val config = configHandlerProvider.get().get()
        val environment = EnvironmentConfiguration.forEnvironment(config.environment)
        return "${environment.getGuestControllerURL()}${config.clientId}-${environment.getClientIDEnvKey()}/authz/"
    }
}

class AuthServiceFactory(
    @Suppress("UNUSED_PARAMETER") component: AppModule,
    private val clientProvider: Provider<bh.v_2>,
    private val authConfig: AuthConfig,
) : Provider<GcAuthService> {
    override fun get(): GcAuthService =
        retrofit2.Retrofit.Builder().baseUrl(authConfig.get()).client(clientProvider.get()).build().create(GcAuthService::class.java)
}
