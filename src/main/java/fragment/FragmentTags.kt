package fragment

import androidx.fragment.app.Fragment
import redirection.RedirectionProvider

object FragmentUtils {
    /** Names the screen a fragment shows: its class, and its redirection hash when it has one. */
    fun tagOf(fragment: Fragment): String =
        if (fragment is RedirectionProvider) "${fragment.javaClass.name}#${fragment.redirectionHash}" else fragment.javaClass.name
}
