/*
 * Fetches and refreshes a session, then writes the result into the shared skipBundlerFetch flag:
 * false when the fetch fails or returns null, otherwise the refresh result. That flag value is
 * then passed to onRefreshComplete.
 */
package com.evtetec.id.android

import com.evtetec.id.android.tracker.TrackerEventKey
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import r4.SessionResponse

internal suspend fun OneID.refreshResult(
    eventKey: TrackerEventKey,
    skipBundlerFetch: Ref.BooleanRef
) {
    val response: SessionResponse? = try {
        sessionRepository.fetchSession(eventKey)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        logger.warn("c", "SCALP refresh failed", e)
        null
    }

    if (response == null) {
        skipBundlerFetch.element = false
    } else {
        skipBundlerFetch.element = sessionRepository.refresh(eventKey, response)
    }
    onRefreshComplete(skipBundlerFetch.element)
}
