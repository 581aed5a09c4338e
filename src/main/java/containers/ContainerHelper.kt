package containers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import fragment.FragmentUtils

object ContainerHelper {
    /** Shows [fragment] in the container, on a back stack entry named by FragmentUtils.tagOf. */
    fun replace(manager: FragmentManager, containerId: Int, fragment: Fragment, tag: String?) {
        manager.beginTransaction()
            .replace(containerId, fragment, tag)
            .addToBackStack(FragmentUtils.tagOf(fragment))
            .commit()
    }
}
