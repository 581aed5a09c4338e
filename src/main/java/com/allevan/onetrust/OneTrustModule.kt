/*
 * Consent: the consent SDK, the app's service switches, the consent configuration from the
 * content and the content's command that opens the consent screen. Once the app container is up,
 * the consent handler starts with that configuration: it listens for each consent group's choice
 * and starts the SDK.
 */
package com.allevan.onetrust

import android.content.Context
import app.commands.CommandParser
import app.consent.ConsentCommandParser
import app.consent.ConsentHandler
import app.consent.OneTrustConsentManager
import binding.BindingArgs
import com.allevan.core.services.manager.ServicesConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import configuration.ConfigurationHolder
import di.DIContainer
import di.get
import kinds.BindingKind
import modules.Module
import registration.Registrar
import services.ServiceManager

class OneTrustModule : Module {
    override fun register(registrar: Registrar) {
        registrar.bind(ConfigurationHolder::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> ConfigurationHolder(c.get<Context>().assets, c.get()) }
        registrar.bind(ServiceManager::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            ServiceManager(ServicesConfiguration.read(c.get<Context>().assets, c.get()))
        }
        registrar.bind(OTPublishersHeadlessSDK::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> OTPublishersHeadlessSDK(c.get<Context>()) }
        registrar.bind(ConsentHandler::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> OneTrustConsentManager(c.get(), c.get()) }
        registrar.bind(CommandParser::class, BindingKind.PROVIDER, ConsentCommandParser.NAME) { c: DIContainer, _: BindingArgs -> ConsentCommandParser(c.get()) }
    }

    override fun onAttach(container: DIContainer) {
        container.get<ConsentHandler>().initialize(container.get<Context>(), container.get())
    }
}
