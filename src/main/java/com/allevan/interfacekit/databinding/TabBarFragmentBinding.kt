/*
 * Inflates the tab bar layout and keeps its bottom navigation and the fragment container beside
 * it.
 */
package com.allevan.interfacekit.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.allevan.interfacekit.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The views of layout tab_bar_fragment. */
class TabBarFragmentBinding(
    private val rootView: LinearLayout,
    val bottomNavigation: BottomNavigationView,
    val placeholderImage: FragmentContainerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): TabBarFragmentBinding {
            // The cast fails if the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.tab_bar_fragment, null, false) as LinearLayout
            // findViewById returns null for a missing id, and the !! turns that into a
            // NullPointerException while inflating.
            return TabBarFragmentBinding(root, root.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!, root.findViewById<FragmentContainerView>(R.id.placeholder_image)!!)
        }
    }
}
