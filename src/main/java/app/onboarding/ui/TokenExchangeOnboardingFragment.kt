/*
 * An onboarding page with no controls of its own: as soon as its view exists, it asks the view
 * model to exchange tokens. It passes itself, as the OnboardingHost, to the view model. Its page
 * data is decoded from JSON exactly as on the sign-in page.
 */
package app.onboarding.ui

import analytics.screen.ScreenViewEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import bindingdelegate.viewBinding
import com.allevan.app.onboarding.DisneyOnboardingData
import com.allevan.kibo.databinding.DisneyTokenExchangeFragmentBinding
import di.dependencyContainer
import inject.unwrapInstance
import injectparams.Parameters
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.logError
import myid.TokenExchangeViewModel
import onboardingdata.OnboardingData
import onboardinghost.OnboardingHost
import onboardingpage.OnboardingPageFragment
import uikit.ViewModelFactory

class TokenExchangeOnboardingFragment : OnboardingPageFragment, OnboardingHost {

    override val binding: ViewBinding by viewBinding(DisneyTokenExchangeFragmentBinding::inflate)

    override val viewConfig: ScreenViewEvent?
        get() = null

    /**
     * Resolved and cast from the container's factory, so a factory of another type fails on first
     * access.
     */
    internal val viewModel: Lazy<TokenExchangeViewModel> = viewModels {
        unwrapInstance(
            dependencyContainer().resolve(ViewModelFactory::class, Unit, Parameters(arrayOf()))
        ) as ViewModelProvider.Factory
    }

    @Deprecated("Use the constructor that takes the onboarding data")
    constructor() : super(null)

    constructor(data: DisneyOnboardingData) : super(data)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The exchange runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and starts again each time the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // The fragment is passed as the host so the view model can drive onboarding navigation
            // from it.
            viewModel.value.exchangeTokens(this@TokenExchangeOnboardingFragment)
        }
    }

    override fun decodeOnboardingData(encodedData: String): OnboardingData {
        val companion = recipe.Recipe.Companion
        val jsonDecoder = unwrapInstance(
            dependencyContainer().resolve(Json::class, Unit, Parameters(arrayOf()))
        ) as Json
        // Any SerializationException is logged, then rethrown to the caller.
        val decoded = try {
            jsonDecoder.decodeFromString(DisneyOnboardingData.serializer(), encodedData)
        } catch (e: SerializationException) {
            dependencyContainer().logger.logError(
                "String decoding of ${companion.javaClass}" +
                        " went wrong: ${e.message}"
            )
            throw e
        }
        return decoded
    }
}
