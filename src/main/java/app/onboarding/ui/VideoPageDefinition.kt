/*
 * Defines the video onboarding page: it is always available, its params decode as
 * DisneyVideoOnboardingData, and each page wraps the page identifier and the params' analytics in
 * layout data for a DisneyVideoOnboardingFragment.
 */
package app.onboarding.ui

import com.allevan.app.onboarding.DisneyVideoOnboardingData
import com.allevan.app.onboarding.DisneyVideoOnboardingLayoutData
import com.allevan.interfacekit.onboarding.pages.OnboardingPageKey
import com.allevan.interfacekit.onboarding.pages.ui.OnboardingPageLayoutData
import di.appContainer
import di.get
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import onboarding.OnboardingPageDefinition
import pages.PageContent
import recipe.Recipe

/** The video onboarding page (DisneyVideoOnboardingFragment); its parameters give its analytics. */
class VideoPageDefinition : OnboardingPageDefinition() {
    override fun isAvailable() = true

    override fun parseParams(params: JsonElement): Recipe<*> = appContainer().get<Json>().decodeFromJsonElement(DisneyVideoOnboardingData.serializer(), params)

    override fun createPage(params: Recipe<*>, identifier: String) = object : PageContent {
        // The cast relies on createPage receiving what parseParams returned, as
        // OnboardingFlowFragment.show passes it; params of any other type throw
        // ClassCastException.
        override fun createFragment() =
            DisneyVideoOnboardingFragment(DisneyVideoOnboardingLayoutData(OnboardingPageLayoutData(identifier, (params as DisneyVideoOnboardingData).analytics)))
    }

    companion object {
        /**
         * OnboardingModule binds this definition under this key.
         */
        val KEY = OnboardingPageKey("App.OnboardingPage.Video", 1)
    }
}
