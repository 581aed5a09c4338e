/*
 * Stand-in: the identity SDK's OneID and the classes around it under the obfuscated names the app's
 * files use (the SDK is not served on Maven Central). c_2 is OneID, seen through views with its
 * obfuscated members: k() the tracker (h being getErrorCallback, whose a is report and c getId),
 * j() the swid provider, i() the session manager (f signOut, g isActive, h recordEvent), f() the
 * log (f debug, d warn), d() the guest store, l() launchLightbox, s.a the pending callbacks, c_3
 * the environments and B.x the context its initialization runs in. a_2 is OneIdCompanion, h_2
 * InitializeSdkCoroutine (with the external token the guest store keeps, when the app gives none)
 * and i_2 TokenFetchCallback.
 */
package com.evtetec.id.android

import android.content.Context
import app.events.ErrorCallback
import app.events.Tracker
import app.myid.OneIdLibrary
import com.evtetec.id.android.lightbox.LightboxWebView
import com.evtetec.id.android.tracker.TrackerEventKey
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import r4.LaunchReason
import r4.TokenResultCallback

class c_2 private constructor(val oneId: OneID) {
    class K(val tracker: Tracker) {
        fun h(key: TrackerEventKey): E? = tracker.getErrorCallback(key)?.let(::E)
    }

    class E(val callback: ErrorCallback) {
        fun a(code: String?, category: String?, details: String?) = callback.report(code, category, details)

        fun c(): String = callback.id
    }

    class I(val sessionManager: OneIDSessionManager) {
        fun f(@Suppress("UNUSED_PARAMETER") optionalConfigs: OptionalConfigs?, oneIdSessionGuid: String?) = (sessionManager as GuestFlowController).signOut(oneIdSessionGuid)

        fun g(): Boolean = sessionManager.isActive()

        fun h(id: Long, listenerId: String?, message: String) = sessionManager.recordEvent(id, listenerId, message)
    }

    class F(val logger: app.logging.Logger) {
        fun f(tag: String, message: String, throwable: Throwable?) = logger.debug(tag, message, throwable)

        fun d(tag: String, message: String, throwable: Throwable?) = logger.warn(tag, message, throwable)
    }

    class S(val a: MutableList<OneID.OperationCallback>)

    fun k() = K(oneId.tracker)

    fun j() = oneId.swidProvider

    fun i() = I(oneId.sessionManager)

    fun f() = F(oneId.logger)

    fun d() = oneId.guestStore

    val s = S(oneId.pendingCallbacks)

    fun l(context: Context, flow: LightboxWebView.Flow, config: Any?, eventKey: TrackerEventKey, callback: TokenResultCallback<GuestCallbackData>?, reason: LaunchReason, extras: JSONObject?) =
        oneId.launchLightbox(context, flow, config, eventKey, callback, reason, extras)

    object c_3 {
        val PROD = OneID.Environment.PROD
        val STG = OneID.Environment.STG
    }

    object B {
        val x: CoroutineContext = EmptyCoroutineContext
    }

    companion object {
        val x: c_2?
            get() = OneID.instance?.let(::c_2)
    }
}

typealias a_2 = OneIdCompanion

@Suppress("UNCHECKED_CAST")
fun h_2(companion: OneIdCompanion, config: OneIdLibrary, context: Context, externalToken: String?, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    InitializeSdkCoroutine(companion, config, context, externalToken ?: GuestStore.issuedExternalToken(context), continuation) as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun i_2(sdk: c_2, callbackRef: WeakReference<*>, eventKey: TrackerEventKey, forceRefresh: Boolean) =
    TokenFetchCallback(sdk.oneId, callbackRef as WeakReference<TokenResultCallback<TokenCallbackData>>, eventKey, forceRefresh)
