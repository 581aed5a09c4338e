package maincard

import androidx.fragment.app.Fragment
import com.allevan.interfacekit.onboarding.maincard.MainActionCardLayoutData
import pages.PageContent

/** A main action card page: MainActionCardFragment showing [data]. */
class MainActionCardLayout(private val data: MainActionCardLayoutData) : PageContent {
    override fun createFragment(): Fragment = MainActionCardFragment(data)

    companion object
}
