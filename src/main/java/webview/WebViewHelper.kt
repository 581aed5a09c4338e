/* Stand-in: androidx.webkit.WebViewCompat under a renamed name, VisualStateListener being its VisualStateCallback. */
package webview

import androidx.webkit.WebViewCompat

object WebViewHelper {
    interface VisualStateListener : WebViewCompat.VisualStateCallback
}
