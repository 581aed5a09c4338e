/*
 * View binding for the onboarding layout. inflate inflates the layout without attaching it, then
 * finds the header LinearLayout. Inside that header it finds the description and btnJoin buttons,
 * and wraps them in a nested Header binding.
 */
package com.allevan.kibo.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.allevan.kibo.R

/** The views of layout disney_sso_onboarding_fragment: its header, with the sign-in and join buttons. */
class DisneySsoOnboardingFragmentBinding(private val rootView: LinearLayout, val header: Header) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    class Header(private val rootView: LinearLayout, val description: Button, val btnJoin: Button) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    companion object {
        fun inflate(inflater: LayoutInflater): DisneySsoOnboardingFragmentBinding {
            // The root is neither given a parent nor attached, so the caller adds it. The cast
            // requires the layout's root to be a LinearLayout.
            val root = inflater.inflate(R.layout.disney_sso_onboarding_fragment, null, false) as LinearLayout
            // requireViewById throws when an id is missing, so a layout without header,
            // description or btnJoin fails here at inflate.
            val header = root.requireViewById<LinearLayout>(R.id.header)
            return DisneySsoOnboardingFragmentBinding(root, Header(header, header.requireViewById(R.id.description), header.requireViewById(R.id.btnJoin)))
        }
    }
}
