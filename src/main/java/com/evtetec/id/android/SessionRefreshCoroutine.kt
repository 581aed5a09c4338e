/*
 * Recovers an expired session by logging a config-data event, fetching a session and asking the
 * repository to refresh it. On success it either launches the expired-session lightbox with the
 * user's email or, when the lightbox cannot launch, finishes immediately. Every finishing path
 * does the same three steps: set the state to Ready, update the parent event with that state, and
 * clear the stored session. The caller's skipBundlerFetch flag is shared state: it is set to false
 * only when the refresh fails, and left as it was when the fetch fails.
 */
package com.evtetec.id.android

import android.content.Context
import app.events.TrackerEventType
import app.myid.OneIdLibrary
import com.evtetec.id.android.lightbox.LightboxWebView
import com.evtetec.id.android.tracker.TrackerEventKey
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import r4.LaunchReason
import r4.SdkState
import r4.TokenResultCallback

internal suspend fun OneID.refreshExpiredSession(
    parentEventKey: TrackerEventKey,
    ctx: Context,
    email: String,
    oneIdLibrary: OneIdLibrary,
    skipBundlerFetch: Ref.BooleanRef
) {
    val eventKey = tracker.logEvent(
        parentEventKey.id,
        TrackerEventType.LOG_GET_CONFIG_DATA,
        eventCounter.get(),
        "from(expiredsession)"
    )
    // Any Throwable from fetchSession other than cancellation becomes null, so fetch errors never reach the caller and
    // only produce a warning.
    val sessionResponse = try {
        sessionRepository.fetchSession(eventKey)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        logger.warn("c", "SCALP refresh failed")
        null
    }

    // Returning here skips the refresh, the state change and the flag update, so skipBundlerFetch
    // keeps the value the caller gave it.
    if (sessionResponse == null) {
        return
    }

    val result = sessionRepository.refresh(eventKey, sessionResponse)
    if (result) {
        if (sdkConfig.canLaunchLightbox()) {
            // Success and failure end the same way, so the SDK leaves the expired-session state
            // whatever the lightbox outcome; success additionally logs whether a refresh token
            // exists.
            val callback = object : TokenResultCallback<GuestCallbackData> {
                override fun onSuccess(data: GuestCallbackData) {
                    stateStore.setState(SdkState.Ready)
                    tracker.updateEvent(
                        parentEventKey,
                        false,
                        additionalInfo = "oneidstate(${SdkState.Ready})"
                    )
                    stateStore.setSession(null)

                    // Only whether a refresh token exists is logged, never its value
                    val refreshToken = data.guest?.token?.refreshToken?.let { "present" } ?: "refresh token not found"
                    logger.info("c", "Refresh token: $refreshToken")
                }

                override fun onFailure(data: GuestCallbackData) {
                    stateStore.setState(SdkState.Ready)
                    logger.warn("c", "Launching lightbox failed : ${data.error}")
                    tracker.updateEvent(
                        parentEventKey,
                        false,
                        additionalInfo = "oneidstate(${SdkState.Ready})"
                    )
                    stateStore.setSession(null)
                }
            }

            // The launch gets its own tracker event, separate from parentEventKey, which the
            // callback updates later.
            val launchEventKey = tracker.startEvent(
                eventType = TrackerEventType.EVENT_LAUNCH_EXPIRED_SESSION,
                eventCount = eventCounter.get(),
                extras = null
            )
            launchLightbox(
                ctx.applicationContext,
                LightboxWebView.Flow.EXPIRED_SESSION,
                null,
                launchEventKey,
                callback,
                LaunchReason.EXPIRED_SESSION,
                JSONObject().put("email", email)
            )
        } else {
            stateStore.setState(SdkState.Ready)
            tracker.updateEvent(
                parentEventKey,
                false,
                additionalInfo = "oneidstate(${SdkState.Ready})"
            )
            stateStore.setSession(null)
        }
    } else {
        // Clearing the shared flag tells the caller that the bundler refresh did not succeed.
        skipBundlerFetch.element = false
        logger.warn("c", "Bundler refresh failed")
    }
}
