package navigation

import U1.E_2
import U1.k_2

/** A screen that shows other screens in a container of its own. */
interface FragmentContainer<T> {
    fun containerId(): Int

    fun containerFragmentManager(): E_2

    /** Shows [fragment] in the container, then runs [onAttach]. */
    fun attachFragment(fragment: k_2?, onAttach: () -> Unit) {
        if (fragment != null) containerFragmentManager().manager.beginTransaction().replace(containerId(), fragment).commit()
        onAttach()
    }
}
