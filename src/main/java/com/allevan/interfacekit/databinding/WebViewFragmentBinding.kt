/*
 * The layout's root is the WebView itself, so it serves as both the root and the only view.
 */
package com.allevan.interfacekit.databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.allevan.interfacekit.R

/** The views of layout web_view_fragment. */
class WebViewFragmentBinding(val webView: WebView) : ViewBinding {
    override fun getRoot(): View = webView

    companion object {
        /**
         * Inflated without a parent; the cast fails if the root is not a WebView.
         */
        fun inflate(inflater: LayoutInflater) = WebViewFragmentBinding(inflater.inflate(R.layout.web_view_fragment, null, false) as WebView)
    }
}
