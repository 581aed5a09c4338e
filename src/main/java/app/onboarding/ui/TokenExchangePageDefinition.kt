/*
 * The My ID token-exchange onboarding page (TokenExchangeOnboardingFragment): it takes no
 * parameters. Below, the page and its view model under the names its exchange step
 * (ExchangeTokensCoroutine) reads them by.
 */
package app.onboarding.ui

import androidx.fragment.app.Fragment
import app.core.CoreConfiguration2
import app.myid.DisneySsoViewModel
import com.allevan.app.onboarding.DisneyOnboardingData
import com.allevan.app.onboarding.UnusedParams
import com.allevan.interfacekit.navigation.route.Navigator
import com.allevan.interfacekit.onboarding.pages.OnboardingPageKey
import di.appContainer
import di.get
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import onboarding.OnboardingPageDefinition
import pages.PageContent
import recipe.Recipe
import settings.thuziStorage

class TokenExchangePageDefinition : OnboardingPageDefinition() {
    override fun isAvailable() = true

    override fun parseParams(params: JsonElement): Recipe<*> = appContainer().get<Json>().decodeFromJsonElement(UnusedParams.serializer(), params)

    override fun createPage(params: Recipe<*>, identifier: String) = object : PageContent {
        override fun createFragment() = TokenExchangeOnboardingFragment(DisneyOnboardingData(identifier))
    }

    companion object {
        val KEY = OnboardingPageKey("MyId.OnboardingPage.TokenExchange", 1)
    }
}

typealias DisneyTokenExchangeFragment = TokenExchangeOnboardingFragment

/** The page's exchange: the view model exchanges the tokens, and the page moves on or closes the flow. */
suspend fun DisneySsoViewModel.exchangeTokens(host: DisneyTokenExchangeFragment) = host.exchangeTokensCoroutine()

val DisneySsoViewModel.registrationRepository
    get() = registrationStore

val DisneySsoViewModel.userStorage
    get() = profileStorage

val DisneySsoViewModel.scope
    get() = coroutineScope

val DisneySsoViewModel.coreConfigurationRepository: CoreConfiguration2
    get() = appContainer().get()

val DisneySsoViewModel.linkHandler: Navigator
    get() = appContainer().get()

fun Navigator.open(origin: Fragment, link: String) = openLink(origin, link)

/** Asks the registration for the attendee's credential at [path] and keeps the QR code it holds. */
suspend fun DisneySsoViewModel.requestCredential(path: String, accessToken: String) {
    try {
        api.requestCredential(path, "Bearer $accessToken")["qrCode"]?.let { profileStorage.preferences.thuziStorage().qrCode.set(it) }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: Throwable) {
        logger.error("Thuzi credential request failed", error)
    }
}
