package fragments

import androidx.fragment.app.FragmentManager

/** Shows [fragment] in the container, in place of what it showed. */
fun FragmentManager.replaceFragment(containerId: Int, fragment: androidx.fragment.app.Fragment, tag: String?) {
    beginTransaction().replace(containerId, fragment, tag).commit()
}
