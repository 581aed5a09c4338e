/*
 * View binding for the token exchange layout, which exposes only its root FrameLayout.
 */
package com.allevan.kibo.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.allevan.kibo.R

/** The views of layout disney_token_exchange_fragment: its root alone. */
class DisneyTokenExchangeFragmentBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * Inflates without a parent or attaching; the cast throws unless the root is a
         * FrameLayout.
         */
        fun inflate(inflater: LayoutInflater) =
            DisneyTokenExchangeFragmentBinding(inflater.inflate(R.layout.disney_token_exchange_fragment, null, false) as FrameLayout)
    }
}
