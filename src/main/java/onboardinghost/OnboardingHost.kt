package onboardinghost

import androidx.fragment.app.Fragment
import onboardingpage.OnboardingNavigator

/** A screen shown inside an onboarding flow; the flow's navigator is the fragment it sits in. */
interface OnboardingHost {
    fun findNavigator(): OnboardingNavigator? = (this as Fragment).parentFragment as? OnboardingNavigator
}
