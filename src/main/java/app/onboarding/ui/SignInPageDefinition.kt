/*
 * Defines the sign-in onboarding page: it is always available, its params decode as UnusedParams,
 * and each page it creates builds a DisneyLoginOnboardingFragment that carries only the page's
 * identifier.
 */
package app.onboarding.ui

import com.allevan.app.onboarding.DisneyOnboardingData
import com.allevan.app.onboarding.UnusedParams
import com.allevan.interfacekit.onboarding.pages.OnboardingPageKey
import di.appContainer
import di.get
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import onboarding.OnboardingPageDefinition
import pages.PageContent
import recipe.Recipe

/** The My ID sign-in onboarding page (DisneyLoginOnboardingFragment); it takes no parameters. */
class SignInPageDefinition : OnboardingPageDefinition() {
    override fun isAvailable() = true

    /**
     * The params must still match UnusedParams' shape, or decoding throws and the page cannot be
     * built.
     */
    override fun parseParams(params: JsonElement): Recipe<*> = appContainer().get<Json>().decodeFromJsonElement(UnusedParams.serializer(), params)

    override fun createPage(params: Recipe<*>, identifier: String) = object : PageContent {
        // The parsed params are ignored here.
        override fun createFragment() = DisneyLoginOnboardingFragment(DisneyOnboardingData(identifier))
    }

    companion object {
        val KEY = OnboardingPageKey("MyId.OnboardingPage.SignIn", 1)
    }
}
