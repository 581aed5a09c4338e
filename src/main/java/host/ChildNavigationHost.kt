package host

import androidx.fragment.app.FragmentManager

/** A screen with a container of its own into which routes from its children push their screens. */
interface ChildNavigationHost<T> {
    /** The most tabs the host shows. */
    val tabCount: Int

    fun containerId(): Int

    fun hostFragmentManager(): FragmentManager
}
