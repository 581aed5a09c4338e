/*
 * An onboarding page that offers sign-in and account creation through a view model, and tells the
 * host's navigator the page is complete once a session has an access token. The session is checked
 * once when the view is created. After that, a successful sign-in starts collecting login status
 * and reports the page each time that status turns true. The page's data is decoded from JSON with
 * a container-provided decoder.
 */
package app.onboarding.ui

import analytics.screen.ScreenViewEvent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import bindingdelegate.viewBinding
import clicks.setThrottledOnClickListener
import com.allevan.app.onboarding.DisneyOnboardingData
import com.allevan.kibo.databinding.DisneySsoOnboardingFragmentBinding
import di.dependencyContainer
import inject.unwrapInstance
import injectparams.Parameters
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.logError
import app.myid.LoginStatusFlow
import app.myid.accountStore
import app.myid.signInUpdates
import app.myid2.MyIdViewModel
import app.myid2.createAccount
import app.myid2.signIn
import onboardingdata.OnboardingData
import onboardinghost.OnboardingHost
import onboardingpage.OnboardingPageFragment
import uikit.ViewModelFactory
import uikit.bindTextWithDefaultLocalization

class DisneyLoginOnboardingFragment : OnboardingPageFragment, OnboardingHost {

    override val binding: DisneySsoOnboardingFragmentBinding by viewBinding(DisneySsoOnboardingFragmentBinding::inflate)

    override val viewConfig: ScreenViewEvent?
        get() = null

    /**
     * The factory comes from the dependency container and is cast, so a container entry of another
     * type fails with ClassCastException on first access.
     */
    private val viewModel: MyIdViewModel by viewModels {
        unwrapInstance(
            dependencyContainer().resolve(ViewModelFactory::class, Unit, Parameters(arrayOf()))
        ) as ViewModelProvider.Factory
    }

    @Deprecated("Use the constructor that takes the onboarding data")
    constructor() : super(null)

    constructor(data: DisneyOnboardingData) : super(data)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val session = Dg.g_2.y(viewModel.oneIdService.accountStore.session)
        // Already signed in: report this page to the host right away
        if (session.credentials.accessToken != null) {
            // The cast requires onboarding data of this type. Its pageId tells the navigator which
            // page to mark, with true as the outcome.
            findNavigator()?.onPageSelected((onboardingData as DisneyOnboardingData).pageId, true)
        }
        binding.header.description.run {
            bindTextWithDefaultLocalization("app.myid.signin")
            // Taps within 1000 ms of the previous one are dropped, so a quick double tap starts
            // only one sign-in.
            setThrottledOnClickListener(1000) {
                viewModel.signIn {
                    // This runs in the fragment's lifecycleScope rather than the view's, so
                    // collection outlives a destroyed view until the fragment itself is destroyed.
                    lifecycleScope.launch {
                        // If the fragment is no longer attached to an activity, nothing is
                        // collected and the page is not reported.
                        activity?.let { hostActivity ->
                            // WebView timers are process-wide, so a fresh instance is enough to resume them
                            WebView(hostActivity).resumeTimers()
                            val service = viewModel.oneIdService
                            // collectLatest keeps collecting for as long as the flow emits, so
                            // every true value reports the page again.
                            service.signInUpdates(hostActivity)
                                .collectLatest { isLoggedIn ->
                                    if (isLoggedIn) {
                                        findNavigator()?.onPageSelected(
                                            (onboardingData as DisneyOnboardingData).pageId,
                                            true
                                        )
                                    }
                                }
                        }
                    }
                }
            }
        }
        binding.header.btnJoin.run {
            bindTextWithDefaultLocalization("app.myid.join")
            setThrottledOnClickListener(1000) {
                viewModel.createAccount()
            }
        }
    }

    /**
     * Failures are logged and rethrown rather than replaced with a default, so the caller always
     * sees malformed data.
     */
    override fun decodeOnboardingData(encodedData: String): OnboardingData {
        val companion = recipe.Recipe.Companion
        val jsonDecoder = unwrapInstance(
            dependencyContainer().resolve(Json::class, Unit, Parameters(arrayOf()))
        ) as Json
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
