package onboardingflow

/** An onboarding flow shown on screen, which its controller can dismiss. */
interface OnboardingFlowHost {
    fun flowController(): OnboardingFlowController
}

/** Ends onboarding flows. */
interface OnboardingFlowController {
    fun dismiss(host: OnboardingFlowHost)
}
