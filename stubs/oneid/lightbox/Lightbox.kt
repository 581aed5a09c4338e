/*
 * Stand-in for the identity SDK's sign-in UI (the SDK is not served on Maven Central). The sign-in
 * UI is not rebuilt (OneID.launchLightbox signs in at once); these are the parts that the SDK's
 * lightbox handlers work with: the web view and its holder, the bridge to native dialogs, the
 * content view and the activity.
 */
package com.evtetec.id.android.lightbox

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import app.events.ErrorCallback
import app.logging.Logger
import java.util.concurrent.atomic.AtomicBoolean

/** The sign-in UI's web content: which flow it shows, and the holder that shows it. */
class LightboxWebView {
    enum class Flow { LOGIN, REGISTER, EXPIRED_SESSION }

    /** Something the web content asks the native side to show. */
    class Event(val name: String)

    /** Where the web content is shown. */
    interface Holder {
        fun updateFlags(first: Boolean, second: Boolean)

        fun show()

        fun hide()
    }

    @Volatile
    var owner: Any? = null

    @Volatile
    var holder: Holder? = null
}

/** The bridge from the web content to native dialogs. */
class WebToNativeBridgeBase(@JvmField val webView: LightboxWebView) {
    var dialogsClosed = 0
        private set

    fun onDialogClosed() {
        dialogsClosed++
    }
}

/** The view that shows the web content's events. */
class LightboxContentView(context: Context, private val logger: Logger) : FrameLayout(context) {
    fun `getLogger$OneID_release`(): Logger = logger

    fun showEvent(event: LightboxWebView.Event, errorCallback: ErrorCallback?) {
        logger.debug("c", "event ${event.name}")
        errorCallback?.report(null, null, "event(${event.name})")
    }
}

class LightboxActivity : Activity() {
    @JvmField
    var topInset = -1

    fun applyTopInset(inset: Int) {
        window?.decorView?.setPadding(0, inset, 0, 0)
    }

    companion object {
        /** Whether a sign-in UI is up. */
        @JvmField
        val inProgress = AtomicBoolean(false)
    }
}

/** LightboxWebView.Flow under its obfuscated name. */
object b_2 {
    object a_2 {
        val LOGIN = LightboxWebView.Flow.LOGIN
    }
}

/** What the sign-in UI is opened with. */
class LightboxRequest(val flow: LightboxWebView.Flow)
