/*
 * Stand-in for the identity SDK's session manager (the SDK is not served on Maven Central): it
 * signs the guest in, refreshes the guest's token and fetches the guest from the guest controller
 * (the SDK's GuestService, over HTTP), keeping the result in the guest store. The replies are
 * handled by the SDK's own RefreshTokenCallback2 and GuestResponseHandler; a refresh ends in
 * failRefresh, which tells the SDK calls waiting for it (OneID.pendingCallbacks). An event stays
 * tracked while the session it is about needs the SDK's work: a refresh under way (recordEvent),
 * or a session found expired by the access token's lifetime when its tracking starts over
 * (clearTracker).
 */
package com.evtetec.id.android

import app.core.StateMachine
import app.di.ComponentHolder
import app.events.Tracker
import app.events.TrackerEventType
import app.gccall.GuestService
import app.gccall.ResultHandler
import app.logging.Logger
import com.evtetec.id.android.services.BaseGCResponse
import com.evtetec.id.android.tracker.TrackerEventKey
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import r4.SdkState
import rh.C

open class GuestFlowController : OneIDSessionManager {
    private val listeners = CopyOnWriteArrayList<OneID.Listener>()
    private val tracked = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    /** How many refreshes have failed so far. */
    @JvmField
    var attempt = 0

    /** Who is told of a refresh asked for without a listener id. */
    @JvmField
    var headlessListenerHolder: Any? = "headless"

    private val component
        get() = ComponentHolder.getComponent()

    private val oneId: OneID
        get() = OneID.instance ?: throw app.core.NotInitializedException("OneID has not been initialized yet. No Instance")

    private val guestService: GuestService
        get() = component.apiServiceProvider.get()

    fun getTracker(): Tracker = component.trackerProvider.get()

    fun getLogger(): Logger = component.loggerProvider.get()

    fun getConfig(): StateMachine = component.stateMachineProvider.get()

    fun getTokenStore(): TokenStore = TokenStore(oneId.guestStore)

    /** Keeps a token the guest controller sent. */
    class TokenStore(private val guestStore: GuestStore) {
        fun save(token: H7.q_2) = guestStore.saveToken(json(token))
    }

    fun saveToken(listenerId: String?, token: H7.q_2) = getTokenStore().save(token)

    fun updateGuest(data: H7.n_2, state: SdkState) {
        oneId.guestStore.saveGuest(json(data))
        getLogger().debug("o", "guest updated while $state")
    }

    fun removeTracker(eventKey: TrackerEventKey) {
        tracked.remove(eventKey.id)
    }

    fun nextRetryId(attempt: Int) = "retry($attempt)"

    fun showError(retryId: String, headlessListenerId: String?, message: String) =
        getLogger().error("o", "$retryId listener(${headlessListenerId ?: headlessListenerHolder}) $message")

    /**
     * Ends the refresh under way: the SDK calls waiting for it succeed when there is no [error],
     * otherwise fail with it; then [action] runs.
     */
    fun failRefresh(error: OneIDError?, details: JSONObject?, headlessListenerId: String?, action: (() -> Any?)?) {
        details?.let { getLogger().info("o", "refresh details for ${headlessListenerId ?: headlessListenerHolder}: $it") }
        val waiting = oneId.pendingCallbacks.toList()
        oneId.pendingCallbacks.removeAll(waiting)
        if (error == null) {
            attempt = 0
            waiting.forEach { it.onSuccess() }
        } else {
            waiting.forEach { it.onFailure(error) }
        }
        action?.invoke()
    }

    // The session

    override fun isActive(): Boolean = OneID.instance?.guestStore?.get()?.token?.accessToken != null

    override fun registerListener(listener: OneID.Listener) {
        listeners += listener
    }

    /** Returns the session to its defaults, that is signed out; the guest's refresh token stays for a refresh. */
    override fun configure(optionalConfigs: OptionalConfigs?, oneIdSessionGuid: String?) {
        OneID.instance?.guestStore?.endSession()
        listeners.forEach { it.onSessionChanged(false) }
        getLogger().info("o", "session $oneIdSessionGuid reset")
    }

    /** Signs the guest out for good: the guest store forgets them. */
    fun signOut(oneIdSessionGuid: String?) {
        OneID.instance?.guestStore?.remove()
        listeners.forEach { it.onSessionChanged(false) }
        getLogger().info("o", "session $oneIdSessionGuid signed out")
    }

    /** Whether the stored guest's access token has outlived its lifetime. */
    fun isExpired(): Boolean = OneID.instance?.guestStore?.get()?.token?.accessExp?.let { it <= System.currentTimeMillis() } ?: false

    override fun reset() {
        configure(null, null)
        tracked.clear()
    }

    override fun isTracked(trackerEventKey: TrackerEventKey): Boolean = trackerEventKey.id in tracked

    /** Starts the event's tracking over: it stays tracked only while the stored session has expired. */
    override fun clearTracker(trackerEventKey: TrackerEventKey) {
        tracked.remove(trackerEventKey.id)
        if (isExpired()) tracked += trackerEventKey.id
    }

    /** Refreshes the guest's token with the guest controller; [message] names who asked. */
    override fun recordEvent(id: Long, listenerId: String?, message: String) {
        val key = getTracker().createEventKey(null, TrackerEventType.API_GET_TOKEN, OneID.instance?.swidProvider?.get(), message, null)
        tracked += key.id
        val refreshToken = oneId.guestStore.get()?.getToken()?.refreshToken
        if (refreshToken == null) {
            failRefresh(OneIDError("NOT_LOGGED_IN", "no refresh token", null), null, listenerId, null)
            return
        }
        guestService.refreshAuth(JsonObject().apply { addProperty("refreshToken", refreshToken) })
            .enqueue(RefreshTokenCallback2(this, key, listenerId, false))
    }

    /** Fetches the signed-in guest from the guest controller; [callback] is told how it went. */
    override fun setProgress(callback: GuestFetchCallback, oneIdSessionGuid: String?) {
        val guest = oneId.guestStore.get()
        val token = guest?.getToken()?.accessToken
        if (guest == null || token == null) {
            callback.onError(OneIDError("NOT_LOGGED_IN", "no guest to fetch", null))
            return
        }
        val key = getTracker().createEventKey(null, TrackerEventType.API_GET_GUEST_SYNC, guest.profile.swid, oneIdSessionGuid, null)
        guestService.getGuest(guest.profile.swid, "BEARER $token").enqueue(GuestResponseHandler(this, key, callback))
    }

    /** A new token for [refreshToken] from the guest controller, kept in the guest store; whether it came. */
    fun refreshSession(refreshToken: String, eventKey: TrackerEventKey): Boolean {
        val response = try {
            guestService.refreshAuth(JsonObject().apply { addProperty("refreshToken", refreshToken) }).execute()
        } catch (e: java.io.IOException) {
            fromThrowable(this, eventKey, e, "refreshSession")
            return false
        }
        val token = response.body()?.takeIf { it.getError() == null }?.getData()?.e()?.k("token") ?: return false
        getTokenStore().save(token.e())
        return true
    }

    /** Signs the guest with [email] in (registering them when new); [done] gets the error, or null. */
    fun signIn(email: String, firstName: String, lastName: String, eventKey: TrackerEventKey, done: (OneIDError?) -> Unit) {
        val body = JsonObject().apply {
            addProperty("loginValue", email)
            addProperty("firstName", firstName)
            addProperty("lastName", lastName)
        }
        guestService.login(body).enqueue(GuestLoginHandler(eventKey, done))
    }

    /** Signs in with a token handed to the app; [callback] is told how it went. */
    fun refreshWithExternalToken(token: String, eventKey: TrackerEventKey, callback: OneID.OperationCallback) {
        guestService.refreshAuth(JsonObject().apply { addProperty("refreshToken", token) })
            .enqueue(object : ResultHandler<BaseGCResponse<H7.n_2>> {
                override fun onHttpError(response: C<*>) = callback.onFailure(fromResponse(this@GuestFlowController, eventKey, response, "externalToken"))

                override fun onError(throwable: Throwable) = callback.onFailure(fromThrowable(this@GuestFlowController, eventKey, throwable, "externalToken"))

                override fun onSuccess(response: C<BaseGCResponse<H7.n_2>>, unconvertedResponse: C<BaseGCResponse<H7.n_2>>) {
                    val body = response.b
                    val token = body?.getData()?.e()?.k("token")
                    if (body?.getError() != null || token == null) {
                        callback.onFailure(OneIDError(body?.getError()?.getKeyErrorCode() ?: "INVALID_RESPONSE", "externalToken", null))
                    } else {
                        getTokenStore().save(token.e())
                        callback.onSuccess()
                    }
                }
            })
    }

    private inner class GuestLoginHandler(private val eventKey: TrackerEventKey, private val done: (OneIDError?) -> Unit) : ResultHandler<BaseGCResponse<H7.n_2>> {
        override fun onHttpError(response: C<*>) = done(fromResponse(this@GuestFlowController, eventKey, response, "login"))

        override fun onError(throwable: Throwable) = done(fromThrowable(this@GuestFlowController, eventKey, throwable, "login"))

        override fun onSuccess(response: C<BaseGCResponse<H7.n_2>>, unconvertedResponse: C<BaseGCResponse<H7.n_2>>) {
            val body = response.b
            val error = body?.getError()
            val data = body?.getData()
            when {
                error != null -> done(OneIDError(error.getKeyErrorCode(), error.getKeyErrorMessage(), null))
                data == null -> done(OneIDError("INVALID_RESPONSE", "login", null))
                else -> {
                    updateGuest(data, getConfig().getState())
                    oneId.guestStore.saveExternalToken(json(data).get("externalToken")?.takeIf { it.isJsonPrimitive }?.asString)
                    done(null)
                }
            }
        }
    }

    companion object {
        private fun json(element: H7.n_2): JsonObject = com.google.gson.JsonParser.parseString(element.toString()).asJsonObject

        @JvmStatic
        fun fromResponse(controller: GuestFlowController, eventKey: TrackerEventKey, response: C<*>, source: String): OneIDError {
            controller.getLogger().warn("o", "$source: ${response.a}")
            controller.getTracker().getErrorCallback(eventKey)?.report("HTTP_${response.a.A}", "SERVICE_INTERACTION_ERROR", "source($source)")
            return OneIDError("SERVICE_INTERACTION_ERROR", "$source: HTTP ${response.a.A}", Exception(response.toString()))
        }

        @JvmStatic
        fun buildError(controller: GuestFlowController, eventKey: TrackerEventKey, response: C<*>, source: String) =
            fromResponse(controller, eventKey, response, source)

        @JvmStatic
        fun fromThrowable(controller: GuestFlowController, eventKey: TrackerEventKey, throwable: Throwable, source: String): OneIDError {
            controller.getLogger().warn("o", source, throwable)
            controller.getTracker().getErrorCallback(eventKey)?.report("NETWORK_ERROR", "SERVICE_INTERACTION_ERROR", "source($source)")
            return OneIDError("NETWORK_ERROR", throwable.message, throwable)
        }

        @JvmStatic
        fun buildErrorFromThrowable(controller: GuestFlowController, eventKey: TrackerEventKey, throwable: Throwable, source: String) =
            fromThrowable(controller, eventKey, throwable, source)

        /** Kotlin's default-argument call: bits 0, 1, 2 and 4 of mask leave error, details, listener id and action out. */
        @JvmStatic
        @JvmName("failRefresh\$default")
        fun failRefreshDefault(controller: GuestFlowController, error: OneIDError?, details: JSONObject?, headlessListenerId: String?, action: Function0<*>?, mask: Int) =
            controller.failRefresh(
                error.takeIf { mask and 1 == 0 },
                details.takeIf { mask and 2 == 0 },
                headlessListenerId.takeIf { mask and 4 == 0 },
                action.takeIf { mask and 16 == 0 }?.let { a -> { a.invoke() } },
            )
    }
}

/** The SDK's session manager, as its graph provides it. */
class OneIDSessionManagerImpl : GuestFlowController()

/** Settings a session can be configured with; the app sets none. */
class OptionalConfigs
