/*
 * Completes a token request. Each outcome first resolves the caller's callback through
 * OneID.resolveCallback from a weak reference and does nothing when that yields null. Success
 * reads the current guest from the guest store, finishes the tracker event and passes the guest's
 * token on; with no guest it reports a token error instead. Failure reports a timeout to the
 * event's error callback when the throwable's message is timeout, finishes the event, then passes
 * the error to the caller.
 */
package com.evtetec.id.android;

import com.evtetec.id.android.tracker.TrackerEventKey;

import java.lang.ref.WeakReference;

import r4.TokenResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger;
import app.events.ErrorCallback;
import app.events.Tracker;

/**
 * Callback for token fetching process to update tracker state and notify the original caller.
 *
 * Ensures SDK state is fully updated before user callback is invoked.
 */
public final class TokenFetchCallback implements OneID.OperationCallback {
    public final OneID oneId;
    /**
     * Held weakly so a pending request does not keep the caller's callback reachable.
     */
    public final WeakReference<TokenResultCallback<TokenCallbackData>> callbackRef;
    public final TrackerEventKey eventKey;
    /**
     * Passed to both resolveCallback and finishEvent, so both see whether a forced refresh was
     * asked for.
     */
    public final boolean forceRefresh;

    public TokenFetchCallback(OneID oneId,
                              WeakReference<TokenResultCallback<TokenCallbackData>> callbackRef,
                              TrackerEventKey eventKey,
                              boolean forceRefresh) {
        this.oneId = oneId;
        this.callbackRef = callbackRef;
        this.eventKey = eventKey;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void onSuccess() {
        TokenResultCallback<TokenCallbackData> callback = oneId.resolveCallback(callbackRef, eventKey, forceRefresh);
        if (callback == null) return;

        // Update tracker state before invoking callback
        Guest guest = oneId.getGuestStore().get();
        if (guest != null) {
            // Mask 30 marks the false and the three null arguments as defaults, so only the event
            // key and forceRefresh come from this call.
            Tracker.Companion.finishEvent$default(oneId.getTracker(), eventKey, false, null, null, null, forceRefresh, 30);

            // Send copy of token data to the callback
            Token token = guest.getToken$OneID_release();
            // A null token stays null and is still delivered as a success.
            if (token != null) {
                token = token.exposedCopy$OneID_release();
            }

            // 4 is the Kotlin default-argument mask marking the third argument, the null error, as
            // defaulted; the last null is the synthetic marker parameter.
            callback.onSuccess(new TokenCallbackData(token, true, null, 4, null));
        }
        else {
            // A success with no stored guest is turned into a failure carrying the token error
            // built for this event.
            OneIDError error = OneID.getTokenError(oneId, eventKey);
            callback.onFailure(new TokenCallbackData(null, false, error));
        }
    }

    @Override
    public final void onFailure(OneIDError exception) {
        TokenResultCallback<TokenCallbackData> callback = oneId.resolveCallback(callbackRef, eventKey, forceRefresh);
        if (callback == null) return;

        // Update tracker state before invoking callback
        Logger logger = oneId.getLogger();
        OneID.OneIdConstants Companion = OneID.constants;

        logger.debug("c",
                "getToken failed; invoking callback",
                null);

        Throwable throwable = exception.getThrowable();
        String message = throwable != null ? throwable.getLocalizedMessage() : null;
        // Only an exact timeout message counts; areEqual treats a null message or a null throwable
        // as no match.
        if (Intrinsics.areEqual(message, "timeout")) {
            ErrorCallback errorCallback = oneId.getTracker().getErrorCallback(eventKey);
            if (errorCallback != null) {
                // The timeout is reported before finishEvent runs below.
                errorCallback.report(null, "TIMED_OUT", null);
            }
        }

        Tracker.Companion.finishEvent$default(oneId.getTracker(), eventKey, false, null, null, null, forceRefresh, 30);

        callback.onFailure(new TokenCallbackData(null, false, exception));
    }
}
