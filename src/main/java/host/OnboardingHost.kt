package host

import com.allevan.interfacekit.onboarding.OnboardingContext

/** A screen that hosts onboarding pages, with the onboarding context it is given before its pages are made. */
open class OnboardingHost {
    lateinit var onboardingContext: OnboardingContext
}
