/*
 * Stand-in for the identity SDK's entry class (the SDK is not served on Maven Central). The SDK's
 * own initialization (InitializeSdkCoroutine) builds it over the SDK's graph (AppComponent): its
 * tracker, log, guest store and session manager (GuestFlowController, which talks to the guest
 * controller over HTTP). The sign-in UI is not rebuilt: launchLightbox signs the device's member in
 * through the guest controller at once. Its session repository refreshes the stored session with
 * the guest controller, at start and every 15 minutes (ScalpPeriodicWorker, which WorkManager runs).
 */
package com.evtetec.id.android

import android.content.Context
import app.core.DescriptorOwner
import app.core.MigrationHandler
import app.core.ServiceLocator
import app.core.StateMachine
import app.di.AppComponent
import app.events.Tracker
import app.events.TrackerEventType
import app.logging.Logger
import app.myid.OneIdLibrary
import app.storage.OneIdStorage
import com.evtetec.id.android.lightbox.LightboxWebView
import com.evtetec.id.android.tracker.TrackerEventKey
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import lightbox.handlers.WebViewFactory
import org.json.JSONObject
import r4.LaunchReason
import r4.SdkState
import r4.SessionResponse
import r4.TokenResultCallback
import androidx.work.PeriodicWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import work.WorkManagerLocator

class OneID(component: AppComponent) {
    enum class LogLevel { DEBUG, INFO, WARN, ERROR }

    enum class Environment { STG, PROD }

    /** Told when the guest signs in or out. */
    interface Listener {
        fun onSessionChanged(signedIn: Boolean)
    }

    /** The outcome of a session operation that an SDK call waits for. */
    interface OperationCallback {
        fun onSuccess()

        fun onFailure(exception: OneIDError)
    }

    /** The lock that initializations hold. */
    class OneIdConstants

    /** The application context it was built for. */
    val context: Context = component.appContextProvider.get()

    val tracker: Tracker = component.trackerProvider.get()
    val logger: Logger = component.loggerProvider.get()
    val swidProvider: DescriptorOwner = component.swidStoreProvider.get()
    val guestStore = GuestStore(component.encryptedStorageProvider.get())
    val sessionManager: OneIDSessionManager = component.clientConfigProvider.get()
    val stateMachine: StateMachine = component.stateMachineProvider.get()
    val configManager: ConfigManager = component.userStoreProvider.get()

    @JvmField
    var oneIdLibrary: OneIdLibrary? = null

    @JvmField
    var migrationHandler: MigrationHandler? = component.migrationHandlerProvider.get()

    @JvmField
    var oneIdStorage: OneIdStorage? = component.exposedStorageProvider.get()

    @JvmField
    var webViewFactory: WebViewFactory? = component.requestSignerProvider.get()

    @JvmField
    var lightboxWebView: LightboxWebView? = null

    /** Who the sign-in UI is shown for. */
    @JvmField
    var owner: Any? = null

    @JvmField
    val sessionListener: Listener = object : Listener {
        override fun onSessionChanged(signedIn: Boolean) {
            swidProvider.setSwid(if (signedIn) guestStore.get()?.profile?.swid else null)
        }
    }

    /** The SDK calls waiting for the session operation under way. */
    val pendingCallbacks: MutableList<OperationCallback> = CopyOnWriteArrayList()

    val eventCounter = AtomicInteger()

    val sessionRepository = SessionRepository()

    val sdkConfig = SdkConfig()

    val stateStore: StateMachine
        get() = stateMachine

    private val guestController: GuestFlowController
        get() = sessionManager as GuestFlowController

    /**
     * Loads the SDK's UI configuration; there is none to fetch beyond what is cached, so it is
     * ready. The session is then refreshed periodically (ScalpPeriodicWorker).
     */
    fun fetchConfig(getConfig: Boolean) {
        configManager.load()
        stateMachine.setState(SdkState.Ready)
        logger.debug("c", "config ready (fetched: $getConfig)")
        WorkManagerLocator.getInstance(context)
        WorkerScheduler(PeriodicWorkRequest.Builder(ScalpPeriodicWorker::class.java, 15, TimeUnit.MINUTES).build()).invoke(context)
    }

    fun onRefreshComplete(skipBundlerFetch: Boolean) {
        stateMachine.setState(SdkState.Ready)
        fetchConfig(!skipBundlerFetch)
    }

    /** The caller's callback, or null when the caller is gone; the event is then finished here. */
    fun resolveCallback(callbackRef: WeakReference<TokenResultCallback<TokenCallbackData>>, eventKey: TrackerEventKey, forceRefresh: Boolean): TokenResultCallback<TokenCallbackData>? {
        val callback = callbackRef.get()
        if (callback == null) {
            tracker.finishEvent(eventKey, false, "CALLER_GONE", null, null, forceRefresh)
        }
        return callback
    }

    /**
     * Shows the sign-in UI for [flow]. Stand-in: the guest controller signs the device's member in
     * (or registers them) at once, with the email in [extras] when given.
     */
    fun launchLightbox(context: Context, flow: LightboxWebView.Flow, config: Any?, eventKey: TrackerEventKey, callback: TokenResultCallback<GuestCallbackData>?, reason: LaunchReason, extras: JSONObject?) {
        logger.info("c", "launching $flow for $reason")
        owner = context
        val email = extras?.optString("email")?.takeIf { it.isNotEmpty() } ?: SIGN_IN_EMAIL
        guestController.signIn(email, SIGN_IN_FIRST_NAME, SIGN_IN_LAST_NAME, eventKey) { error ->
            if (error == null) {
                sessionListener.onSessionChanged(true)
                tracker.finishEvent(eventKey, false, null, null, null, false)
                callback?.onSuccess(GuestCallbackData(true, null, guestStore.get()))
            } else {
                tracker.finishEvent(eventKey, false, error.code, "SERVICE_INTERACTION_ERROR", null, false)
                callback?.onFailure(GuestCallbackData(false, error, null))
            }
        }
    }

    /** The stored session as the guest store has it, refreshed with the guest controller. */
    inner class SessionRepository {
        fun fetchSession(eventKey: TrackerEventKey): SessionResponse? {
            val token = guestStore.get()?.getToken() ?: return null
            return SessionResponse(token.swid, token.refreshToken != null)
        }

        /**
         * Refreshes [response]'s session with its refresh token; whether the guest controller gave a
         * new token. A session that an external token is handing over is left to that. One refresh
         * runs at a time, each with the refresh token stored when it starts.
         */
        @Synchronized
        fun refresh(eventKey: TrackerEventKey, response: SessionResponse): Boolean {
            val token = guestStore.get()?.getToken()?.takeIf { response.refreshTokenPresent && it.swid == response.swid && !guestStore.hasExternalToken() }
            val refreshed = token?.refreshToken?.let { guestController.refreshSession(it, eventKey) } ?: false
            tracker.updateEvent(eventKey, false, additionalInfo = "refreshed($refreshed)")
            return refreshed
        }
    }

    class SdkConfig {
        fun canLaunchLightbox(): Boolean = true
    }

    companion object {
        /** The member the stand-in sign-in signs in. */
        const val SIGN_IN_EMAIL = "member@example.com"
        const val SIGN_IN_FIRST_NAME = "Alex"
        const val SIGN_IN_LAST_NAME = "Member"

        @JvmField
        val constants = OneIdConstants()

        @JvmField
        @Volatile
        var applicationContext: Context? = null

        @JvmField
        val serviceLocator: Lazy<ServiceLocator> = lazy { ServiceLocator() }

        @JvmField
        @Volatile
        var instance: OneID? = null

        @JvmField
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        @JvmField
        val refreshScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /** Signs in with a token the app was handed, then fetches the guest (RefreshTokenCallback). */
        @JvmStatic
        fun applyExternalToken(oneId: OneID, token: String) {
            val key = oneId.tracker.createEventKey(null, TrackerEventType.API_GET_TOKEN, null, "externalToken", null)
            oneId.guestController.refreshWithExternalToken(token, key, RefreshTokenCallback(oneId, key))
        }

        /** The error for a token asked for while no guest is signed in. */
        @JvmStatic
        fun getTokenError(oneId: OneID, eventKey: TrackerEventKey): OneIDError {
            oneId.tracker.finishEvent(eventKey, false, "NOT_LOGGED_IN", "FAILURE_BY_DESIGN", null, false)
            return OneIDError("NOT_LOGGED_IN", "No guest is signed in", null)
        }
    }
}

/** The SDK's periodic session refresh ("com.oneid.scalpPeriodicWorker"): the stored session, refreshed with the guest controller. */
class ScalpPeriodicWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        val oneId = OneID.instance ?: return Result.success()
        val key = oneId.tracker.createEventKey(null, TrackerEventType.API_GET_TOKEN, oneId.swidProvider.get(), "scalpPeriodicWorker", null)
        oneId.sessionRepository.fetchSession(key)?.let { oneId.sessionRepository.refresh(key, it) }
        return Result.success()
    }
}
