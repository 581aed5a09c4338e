package app.myid

import app.events.TrackerEventType
import com.evtetec.id.android.OneID
import com.evtetec.id.android.lightbox.LightboxWebView
import di.DIContainer
import di.get
import logging.warn
import r4.LaunchReason

/** Joining My ID: the sign-in SDK's account creation, whose outcome the screens do not wait for. */
class Accounts {
    fun join() {
        val sdk = OneID.instance
        val context = OneID.applicationContext
        if (sdk == null || context == null) {
            di.appContainer().logger.warn("Joining My ID before the sign-in SDK is initialized")
            return
        }
        val key = sdk.tracker.createEventKey(null, TrackerEventType.API_LAUNCH_REGISTER, sdk.swidProvider.get(), null, null)
        sdk.launchLightbox(context, LightboxWebView.Flow.REGISTER, null, key, null, LaunchReason.REGISTER, null)
    }
}

/** The app's My ID accounts. */
val DIContainer.accounts: Accounts
    get() = get()
