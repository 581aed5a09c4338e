/*
 * Stand-in for the identity SDK's sign-in web view factory (the SDK is not served on Maven
 * Central); the sign-in UI is not rebuilt, so its web view is the stand-in's LightboxWebView.
 */
package lightbox.handlers

import android.content.Context
import com.evtetec.id.android.lightbox.LightboxWebView

class WebViewFactory(@Suppress("unused") private val context: Context) {
    fun create(@Suppress("UNUSED_PARAMETER") settings: Any?): LightboxWebView = LightboxWebView()
}
