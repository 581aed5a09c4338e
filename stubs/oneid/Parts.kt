/*
 * Stand-in for small parts of the identity SDK (the SDK is not served on Maven Central): the
 * tracker's analytics session, the SDK's lifecycle state, and the coroutines its initialization
 * starts (the session checks and the config refresh), which run the SDK's own refreshResult and
 * refreshExpiredSession.
 */
package com.evtetec.id.android

import android.content.Context
import app.core.LifecycleState
import app.events.TrackerEventType
import app.myid.OneIdLibrary
import com.evtetec.id.android.tracker.TrackerEventKey
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Told how the tracker's session ends. */
interface SessionDelegate {
    fun onSessionEnded(sessionId: String)
}

/** The analytics session the tracker's events belong to: one per start of the SDK, active while the guest's session is. */
class SessionApiImpl : SessionApi {
    private val id = UUID.randomUUID().toString()
    private var delegate: SessionDelegate? = null
    private var listener: SessionApi.SessionListener? = null

    override fun setDelegate(delegate: SessionDelegate) {
        this.delegate = delegate
    }

    override fun getId(): String = id

    override fun setListener(listener: SessionApi.SessionListener) {
        this.listener = listener
    }

    /** Whether a guest is signed in whose access token has not outlived its lifetime. */
    override fun isActive(): Boolean = OneID.instance?.guestStore?.get()?.token?.let { it.accessToken != null && (it.accessExp ?: 0) > System.currentTimeMillis() } ?: false
}

class LifecycleStateImpl : LifecycleState

/** Checks the stored session at start (OneID.refreshResult). */
class RefreshResultCoroutine(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val skipBundlerFetch: Ref.BooleanRef,
    private val oneId: OneID,
    private val eventKey: TrackerEventKey,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = oneId.refreshResult(eventKey, skipBundlerFetch)
}

/** Recovers an expired session at start (OneID.refreshExpiredSession). */
class SessionRefreshCoroutine(
    private val oneId: OneID,
    private val parentEventKey: TrackerEventKey,
    private val context: Context,
    private val email: String?,
    private val oneIdLibrary: OneIdLibrary,
    private val skipBundlerFetch: Ref.BooleanRef,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        oneId.refreshExpiredSession(parentEventKey, context, email.orEmpty(), oneIdLibrary, skipBundlerFetch)
}

/** Refreshes a cached config in the background, then ends its event. */
class ConfigCoroutine(
    private val oneId: OneID,
    private val configEventKey: TrackerEventKey,
    private val initEventKey: TrackerEventKey,
    private val getConfigResult: Ref.BooleanRef,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        oneId.fetchConfig(getConfigResult.element)
        oneId.tracker.finishEvent(configEventKey, false, null, null, "parent(${initEventKey.id})", false)
    }
}
