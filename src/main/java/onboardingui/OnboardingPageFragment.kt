package onboardingui

import analytics.ScreenAnalytics
import androidx.viewbinding.ViewBinding
import onboardingdata.OnboardingData

/**
 * onboardingpage.OnboardingPageFragment under the name the video page uses, which gives its view
 * binding as viewBinding() and its screen view as screenAnalytics().
 */
abstract class OnboardingPageFragment(data: OnboardingData?) : onboardingpage.OnboardingPageFragment(data) {
    abstract fun viewBinding(): ViewBinding

    abstract fun screenAnalytics(): ScreenAnalytics?

    final override val viewConfig get() = screenAnalytics()
}
