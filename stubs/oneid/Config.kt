/*
 * Stand-in for the identity SDK's configuration (the SDK is not served on Maven Central): what the
 * app initializes it with, the guest controller of each environment, and its UI configuration.
 */
package com.evtetec.id.android

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** What the app initializes the SDK with: the environment, the client id, the log level. */
open class OneIdCompanion(@JvmField val environment: OneID.Environment) {
    @JvmField
    var clientId: String = "KIBA.APP"

    @JvmField
    val logLevel: ReadWriteProperty<Any?, OneID.LogLevel> = Delegates.observable(OneID.LogLevel.INFO) { _, _, _ -> }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf<KProperty<*>>(OneIdCompanion::logLevel)
    }
}

/**
 * The guest controller that an environment's clients talk to. The stand-in's guest controller runs
 * on this machine; the app's string resource oneid_guest_controller_url names it.
 */
class EnvironmentConfiguration(private val guestControllerURL: String, private val clientIDEnvKey: String) {
    fun getGuestControllerURL() = guestControllerURL

    fun getClientIDEnvKey() = clientIDEnvKey

    companion object {
        fun forEnvironment(environment: OneID.Environment): EnvironmentConfiguration {
            val context = OneID.applicationContext ?: throw app.core.NotInitializedException("OneID has not been initialized yet. No Context")
            val id = context.resources.getIdentifier("oneid_guest_controller_url", "string", context.packageName)
            return EnvironmentConfiguration(context.getString(id), environment.name)
        }
    }
}

/** The SDK's UI configuration: the UI version it shows, and configs cached per age band. */
interface ConfigManager {
    var uiVersion: String?

    fun load()

    fun getCachedConfig(ageBand: String?, uiVersion: String?): String?

    fun cacheConfig(config: String, ageBand: String?)
}

class ConfigManagerImpl : ConfigManager {
    @Volatile
    override var uiVersion: String? = null

    private val cached = java.util.concurrent.ConcurrentHashMap<String, String>()

    @Volatile
    var loaded = false
        private set

    override fun load() {
        loaded = true
    }

    override fun getCachedConfig(ageBand: String?, uiVersion: String?): String? = cached["$ageBand/$uiVersion"]

    override fun cacheConfig(config: String, ageBand: String?) {
        cached["$ageBand/$uiVersion"] = config
    }
}
