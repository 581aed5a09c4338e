/*
 * Turns the outcome of a guest fetch call into tracker events, controller state changes and one
 * final call on the GuestFetchCallback. HTTP failures and thrown errors are turned into a
 * OneIDError by the controller's static builders. A completed call is first checked for a service
 * error in the body, then for a missing body or missing data. Only when data is present is the
 * guest updated. Every path ends in exactly one onError or onSuccess call on the stored callback.
 */
package com.evtetec.id.android;

import app.events.ErrorCallback;
import app.events.Tracker;
import app.gccall.ResultHandler;

import com.evtetec.id.android.services.BaseGCResponse;
import com.evtetec.id.android.services.GCResponseError;
import com.evtetec.id.android.tracker.TrackerEventKey;

import rh.C;

public final class GuestResponseHandler implements ResultHandler<BaseGCResponse<H7.n_2>> {
    public final GuestFlowController controller;
    public final TrackerEventKey eventKey;
    public final GuestFetchCallback callback;

    public GuestResponseHandler(final GuestFlowController controller, final TrackerEventKey eventKey, final GuestFetchCallback callback) {
        this.controller = controller;
        this.eventKey = eventKey;
        this.callback = callback;
    }

    @Override
    public final void onHttpError(final C<?> response) {
        final OneIDError error = GuestFlowController.buildError(controller, eventKey, response, "Failed getting guest from GC");
        callback.onError(error);
    }

    @Override
    public final void onSuccess(final C<BaseGCResponse<H7.n_2>> response, final C<BaseGCResponse<H7.n_2>> unconvertedResponse) {
        // Reports the HTTP status through the event's error callback, if the tracker has one,
        // before any branch runs, so this happens even when the body later proves valid.
        ErrorCallback errorCallbackFor = controller.getTracker().errorCallbackFor(eventKey);
        if(errorCallbackFor != null) {
            ErrorCallback.call$default(errorCallbackFor, null, null, "httpstatus(" + response.a.A + ")", 3);
        }

        final BaseGCResponse<H7.n_2> baseResponse = response.b;
        GuestFetchCallback callback = this.callback;
        // A service error inside the body takes precedence: the event is finished with that
        // error's code and category, and the handler returns without touching the guest.
        if(baseResponse != null) {
            final GCResponseError error = baseResponse.getError();
            if(error != null) {
                final String errorCode = error.getKeyErrorCode();
                final String category = error.getKeyCategory();
                Tracker.TrackerCompanion.finish$default(controller.getTracker(), eventKey, false, errorCode, category, null, false, 48);
                callback.onError(new OneIDError(errorCode, error.getKeyErrorMessage(), new Exception(error.toString())));
                return;
            }
        }
        // A missing body, or a body whose data is null, is treated as an invalid response.
        if(baseResponse == null || (H7.n_2) baseResponse.getData() == null) {
            Tracker.TrackerCompanion.finish$default(controller.getTracker(), eventKey, false, "INVALID_RESPONSE", "SERVICE_INTERACTION_ERROR", null, false, 48);
            controller.getLogger().error("o", "Guest returned from GC caused an unexpected error", null);
            callback.onError(new OneIDError("UNKNOWN_ERROR", "Guest returned from GC caused an unexpected error", new Exception(response.a.toString())));
            return;
        }

        controller.getLogger().info("o", "Guest successfully returned from GC", null);
        // The event is finished with no error code, and the guest is updated before the tracker is
        // removed, so onSuccess is always the last step.
        Tracker.TrackerCompanion.finish$default(controller.getTracker(), eventKey, false, null, null, null, false, 62);
        controller.updateGuest((H7.n_2) baseResponse.getData(), controller.getConfig().getState());
        controller.removeTracker(eventKey);
        callback.onSuccess();
    }

    @Override
    public final void onError(final Throwable throwable) {
        final OneIDError error = GuestFlowController.buildErrorFromThrowable(controller, eventKey, throwable, "Error getting guest from GC");
        callback.onError(error);
    }
}
