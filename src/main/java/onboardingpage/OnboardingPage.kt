package onboardingpage

import androidx.fragment.app.Fragment

/** A page of an onboarding flow. */
interface OnboardingPage {
    companion object {
        /** The flow that shows [page], or null when it is shown elsewhere. */
        fun findHost(page: Fragment): OnboardingPageHost? = page.parentFragment as? OnboardingPageHost
    }
}

/** The flow a page reports to when it is finished; [consumed] tells whether the page's action ran. */
interface OnboardingPageHost {
    fun onPageFinished(pageId: String, consumed: Boolean)
}

/** The flow's navigation: [done] moves on from the page. */
interface OnboardingNavigator {
    fun onPageSelected(pageId: String, done: Boolean)
}
