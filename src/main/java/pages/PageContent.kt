package pages

import androidx.fragment.app.Fragment

/** What an onboarding page shows: the fragment it makes. */
interface PageContent {
    fun createFragment(): Fragment
}
