/*
 * Registers onboarding with the container: the flow feature under its key, four page definitions
 * each under its own page key, the action handler, and SettingsStorage served by SettingsResolver.
 * OnboardingFlowFragment looks a page's definition up by the page's key, so only page types
 * registered here can be shown; pages of other types are left out of the flow.
 */
package app.onboarding

import app.settings.SettingsResolver
import app.onboarding.ui.SignInPageDefinition
import app.onboarding.ui.VideoPageDefinition
import app.ui.dispatch.AdOnboardingPage
import app.onboarding2.MainActionCardPage
import binding.BindingArgs
import core.SettingsStorage
import di.DIContainer
import di.get
import kinds.BindingKind
import modules.Module
import onboarding.OnboardingPageDefinition
import onboardingactions.OnboardingActionHandler
import registration.Registrar
import registry.FeatureRegistry

/** Onboarding: the flow feature, the types of page it shows, and the settings it keeps its place in. */
class OnboardingModule : Module {
    override fun register(registrar: Registrar) {
        // The factory ignores the container and arguments and builds a new OnboardingFlowFeature
        // on each call.
        FeatureRegistry.register(registrar, OnboardingFlowFeature.KEY) { _: DIContainer, _: BindingArgs -> OnboardingFlowFeature() }
        registrar.bind(OnboardingPageDefinition::class, BindingKind.PROVIDER, MainActionCardPage.MAIN_ACTION_CARD_KEY) { _: DIContainer, _: BindingArgs -> MainActionCardPage() }
        registrar.bind(OnboardingPageDefinition::class, BindingKind.PROVIDER, SignInPageDefinition.KEY) { _: DIContainer, _: BindingArgs -> SignInPageDefinition() }
        registrar.bind(OnboardingPageDefinition::class, BindingKind.PROVIDER, AdOnboardingPage.KEY) { _: DIContainer, _: BindingArgs -> AdOnboardingPage() }
        registrar.bind(OnboardingPageDefinition::class, BindingKind.PROVIDER, VideoPageDefinition.KEY) { _: DIContainer, _: BindingArgs -> VideoPageDefinition() }
        registrar.bind(OnboardingActionHandler::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> OnboardingActionHandler(c.get()) }
        // SettingsStorage resolves to the container's SettingsResolver, and OnboardingFlowFragment
        // reads and writes each flow's saved position through it.
        registrar.bind(SettingsStorage::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> c.get<SettingsResolver>() }
    }
}
