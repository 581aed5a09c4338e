/*
 * Completes the guest fetch that follows an external-token refresh: success only logs, error also
 * reports the code to the event's error callback, and both clear the guest store and finish the
 * tracker event.
 */
package com.evtetec.id.android;

import com.evtetec.id.android.tracker.TrackerEventKey;

import app.logging.Logger;
import app.events.ErrorCallback;
import app.events.Tracker;

/**
 * Callback for the getGuest call made after a refresh with an external token; clears the
 * guest store data and finishes the tracker event.
 */
public final class GuestFetchCallback implements OneIDSessionManager.SessionCompletionListener {
    public final OneID oneId;
    public final TrackerEventKey eventKey;

    public GuestFetchCallback(OneID oneId, TrackerEventKey eventKey) {
        this.oneId = oneId;
        this.eventKey = eventKey;
    }

    @Override
    public final void onSuccess() {
        Logger logger = oneId.getLogger();
        OneID.OneIdConstants Companion = OneID.constants;
        logger.debug("c",
                "getGuest completed successfully",
                null);

        // Clearing happens on both outcomes, so the store holds no refresh data once the fetch
        // ends either way.
        oneId.getGuestStore().clear();
        Tracker.Companion.finishEvent$default(oneId.getTracker(), eventKey, false, null, null, null, false, 62);
    }

    @Override
    public final void onError(OneIDError exception) {
        Logger logger = oneId.getLogger();
        OneID.OneIdConstants Companion = OneID.constants;
        logger.debug("c",
                "getGuest failed",
                null);

        oneId.getGuestStore().clear();
        ErrorCallback errorCallback = oneId.getTracker().getErrorCallback(eventKey);
        if (errorCallback != null) {
            errorCallback.report(exception.getCode(),
                    "SERVICE_INTERACTION_ERROR",
                    null);
        }
        // Reporting comes before finishEvent, matching the failure path in RefreshTokenCallback.
        Tracker.Companion.finishEvent$default(oneId.getTracker(), eventKey, false, null, null, null, false, 62);
    }
}
