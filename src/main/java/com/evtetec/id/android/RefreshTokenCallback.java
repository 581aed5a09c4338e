/*
 * Handles the result of refreshing with an external token. On success it reads the swid from the
 * guest store's JSON data, sets it on the swid provider and hands a GuestFetchCallback to the
 * session manager with the event's error callback id. When no swid can be read, or the refresh
 * fails, it clears the guest store, reports to the event's error callback if one exists and
 * finishes the tracker event.
 */
package com.evtetec.id.android;

import com.evtetec.id.android.tracker.TrackerEventKey;
import com.google.gson.JsonElement;

import app.logging.Logger;
import app.events.ErrorCallback;
import app.events.Tracker;

/**
 * Callback for the refresh with an external token: stores the swid and then fetches the guest.
 */
public final class RefreshTokenCallback implements OneID.OperationCallback {
    public final OneID oneId;
    public final TrackerEventKey eventKey;

    public RefreshTokenCallback(OneID oneId,
                                TrackerEventKey eventKey) {
        this.oneId = oneId;
        this.eventKey = eventKey;
    }

    @Override
    public final void onSuccess() {
        // Built up front but used only on the swid path, where it finishes the event once the
        // guest fetch ends.
        GuestFetchCallback onComplete = new GuestFetchCallback(oneId, eventKey);

        // Get swid from refresh token to complete session
        JsonElement data = oneId.getGuestStore().getJsonData();
        String swid = null;
        if (data != null) {
            // getAsJsonObject throws if the stored JSON is not an object; a missing swid key
            // leaves swid null.
            JsonElement swidElement = data.getAsJsonObject().get("swid");
            if (swidElement != null) {
                swid = swidElement.getAsString();
            }
        }
        if (swid != null) {
            oneId.getSwidProvider().setSwid(swid);
            OneIDSessionManager sessionManager = oneId.getSessionManager();
            ErrorCallback errorCallback = oneId.getTracker().getErrorCallback(eventKey);
            // The error callback id is null when the tracker holds no error callback for this
            // event.
            sessionManager.setProgress(
                    onComplete,
                    errorCallback != null ? errorCallback.getId() : null
            );
        } else {
            Logger logger = oneId.getLogger();
            OneID.OneIdConstants oneIdConstants = OneID.constants;
            logger.debug("c",
                    "Unable to extract swid from refreshToken callback",
                    null);
            oneId.getGuestStore().clear();

            ErrorCallback errorCallback = oneId.getTracker().getErrorCallback(eventKey);
            if (errorCallback != null) {
                // This case reports no code, unlike service failures, which pass the error's code.
                errorCallback.report(null, "UNKNOWN_ERROR", null);
            }

            // Mask 62 marks every argument after the event key as defaulted, so the values written
            // here are replaced by defaults.
            Tracker.Companion.finishEvent$default(oneId.getTracker(), eventKey, false, null, null, null, false, 62);
        }
    }

    @Override
    public final void onFailure(OneIDError exception) {
        Logger logger = oneId.getLogger();
        OneID.OneIdConstants oneIdConstants = OneID.constants;
        logger.warning("c",
                "refreshToken with externalToken failed",
                null);

        oneId.getGuestStore().clear();
        ErrorCallback errorCallback = oneId.getTracker().getErrorCallback(eventKey);
        if (errorCallback != null) {
            // The service error's code is forwarded, so the report can tell service failures apart
            // from the missing-swid case.
            errorCallback.report(exception.getCode(),
                    "SERVICE_INTERACTION_ERROR",
                    null);
        }
        Tracker.Companion.finishEvent$default(oneId.getTracker(), eventKey, false, null, null, null, false, 62);
    }
}
