/*
 * Handles the three outcomes of a token refresh request made for a GuestFlowController. A
 * transport error or a thrown failure is turned into a OneIDError and handed to failRefresh with
 * an action that counts an attempt and shows an error. A reply that arrives is checked for an
 * error body first: a blocked guest or an invalid refresh token ends the refresh and resets the
 * session, while advisory or actionable categories keep the raw headers, status and body. A token
 * found under the reply's data gets a creation time, is saved, and is handed back through
 * failRefresh with any kept details.
 */
package com.evtetec.id.android;

import Xe.G_2;

import bh.B_2;

import com.evtetec.id.android.services.BaseGCResponse;
import com.evtetec.id.android.services.GCResponseError;
import com.evtetec.id.android.tracker.TrackerEventKey;

import app.events.ErrorCallback;
import app.events.Tracker;

import app.gccall.ResultHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.json.GsonFactory;

import org.json.JSONObject;

import rh.C;

/**
 * Each instance serves one refresh call; all four fields are fixed at construction and read by
 * every callback.
 */
public final class RefreshTokenCallback2 implements ResultHandler<BaseGCResponse<H7.n_2>> {
    public final GuestFlowController owner;

    public final TrackerEventKey trackerEventKey;

    /**
     * May be null; onSuccess then expects the owner's headlessListenerHolder to be set.
     */
    public final String headlessListenerId;
    /**
     * True saves the token through the token store; false goes through owner.saveToken and clears
     * the tracker afterwards.
     */
    public final boolean persistToken;

    public RefreshTokenCallback2(final GuestFlowController owner, final TrackerEventKey trackerEventKey, String headlessListenerId, boolean persistToken) {
        this.owner = owner;
        this.trackerEventKey = trackerEventKey;
        this.headlessListenerId = headlessListenerId;
        this.persistToken = persistToken;
    }

    @Override
    public void onHttpError(C<?> error) {
        Xe.m_2.e(error, "response");
        // The response is turned into a OneIDError first, so its message can go into the text
        // shown to the listener.
        final OneIDError fromResponse = GuestFlowController.fromResponse(this.owner, this.trackerEventKey, error, "refreshToken // onResponseFailure");
        final String errorMessage = fromResponse.getMessage();
        // A null message becomes "no message", giving
        // "source(refreshTokenResponseFailure),sourceError(no message)".
        final String messageSource = errorMessage == null ? "no message" : errorMessage;
        final GuestFlowController guestFlowController = this.owner;
        final String listenerId = this.headlessListenerId;
        final String message = "source(refreshTokenResponseFailure),sourceError(" + messageSource + ")";
        // The RefreshFailureAction is passed in, so the attempt count and error display are left
        // to failRefresh.
        GuestFlowController.failRefresh$default(guestFlowController, fromResponse, null, null, new RefreshFailureAction(guestFlowController, listenerId, message), 14);
    }

    @Override
    public void onError(Throwable throwable) {
        Xe.m_2.e(throwable, "throwable");
        // Same path as onHttpError, but built from the throwable and tagged refreshTokenError.
        final OneIDError fromThrowable = GuestFlowController.fromThrowable(this.owner, this.trackerEventKey, throwable, "refreshToken // onError");
        final String errorMessage = fromThrowable.getMessage();
        final String messageSource = errorMessage == null ? "no message" : errorMessage;
        final GuestFlowController guestFlowController = this.owner;
        final String listenerId = this.headlessListenerId;
        final String message = "source(refreshTokenError),sourceError(" + messageSource + ")";
        GuestFlowController.failRefresh$default(guestFlowController, fromThrowable, null, null, new RefreshErrorAction(guestFlowController, listenerId, message), 14);
    }

    @Override
    public void onSuccess(C<BaseGCResponse<H7.n_2>> response, C<BaseGCResponse<H7.n_2>> unconvertedResponse) {
        try {
            H7.n_2 jsonNode = null;
            Xe.m_2.e(response, "response");
            Xe.m_2.e(unconvertedResponse, "unconvertedResponse");
            String message = "o";
            this.owner.getLogger().debug(message, "refreshToken // onResponseSuccess", null);
            // Every reply that arrives, even one carrying an error body, is reported with its
            // status, for example "httpstatus(200)".
            ErrorCallback errorCallback = this.owner.getTracker().getErrorCallback(this.trackerEventKey);
            if (errorCallback != null) {
                ErrorCallback.reportError$default(errorCallback, null, null, "httpstatus(" + response.a.A + ")", 3);
            }
            // The headless listener holder must have been set when no listener id is given
            if (this.headlessListenerId == null && this.owner.headlessListenerHolder == null) {
                Xe.m_2.h("headlessListenerHolder");
                throw null;
            }
            // The body may be null; error then stays null and the code goes straight to the data
            // check.
            BaseGCResponse baseGCResponse = (BaseGCResponse) response.b;
            GCResponseError error = baseGCResponse != null ? baseGCResponse.getError() : null;
            G_2 errorDetailsRef = new G_2<>();
            if (error != null) {
                this.owner.getLogger().debug(message, "refreshToken // have error body // " + error, null);
                String keyErrorCode = error.getKeyErrorCode();
                String keyCategory = error.getKeyCategory();
                // A blocked guest category or an invalid refresh token code cannot be retried, so
                // the refresh stops here and the token in the data is ignored.
                if (pg.n_2.u(keyCategory, "GUEST_BLOCKED", false) || Xe.m_2.a(keyErrorCode, "AUTHORIZATION_INVALID_REFRESH_TOKEN")) {
                    ErrorCallback sessionErrorCallback = this.owner.getTracker().getErrorCallback(this.trackerEventKey);
                    // The session id is read before the tracker update and passed to applyDefaults
                    // with flags 1, which keeps it, since 1 & 2 is 0.
                    String sessionId = sessionErrorCallback != null ? sessionErrorCallback.getSessionId() : null;
                    ErrorCallback blockedErrorCallback = this.owner.getTracker().getErrorCallback(this.trackerEventKey);
                    if (blockedErrorCallback != null) {
                        ErrorCallback.reportError$default(blockedErrorCallback, keyErrorCode, keyCategory, null, 4);
                    }
                    Tracker.TrackerCompanion.update$default(this.owner.getTracker(), this.trackerEventKey, false, null, null, null, false, 62);
                    OneIDSessionManager.SessionHelper.applyDefaults(this.owner, sessionId, 1);
                    GuestFlowController guestFlowController = this.owner;
                    String errorText = error.toString();
                    GuestFlowController.failRefresh$default(guestFlowController, new OneIDError(keyErrorCode, keyCategory, new Exception(errorText)), null, null, null, 30);
                    return;
                }
                // Keep the raw headers, status and body for advisory and actionable errors
                if (Xe.m_2.a(keyCategory, "ADVISORY") || Xe.m_2.a(keyCategory, "ACTIONABLE_INPUT") || Xe.m_2.a(keyCategory, "PPU_ACTIONABLE_INPUT")) {
                    B_2 rawResponse = unconvertedResponse.a;
                    bh.q_2 headers = rawResponse.C;
                    JSONObject headersJson = new JSONObject();
                    int size = headers.size();
                    // One entry per header index; a repeated key keeps only its later value,
                    // because JSONObject.put replaces.
                    for (int i = 0; i < size; i++) {
                        headersJson.put(headers.e(i), headers.k(i));
                    }
                    JSONObject errorDetails = new JSONObject();
                    H7.j gson = GsonFactory.create(7, false);
                    errorDetails.put("headers", headersJson);
                    errorDetails.put("status", rawResponse.A);
                    // The body is serialized back to JSON text and parsed again, so the details
                    // hold plain JSON rather than the response object.
                    errorDetails.put("response", new JSONObject(gson.h(baseGCResponse)));
                    // Stays unset for any other category, so failRefresh then gets null details.
                    errorDetailsRef.x = errorDetails;
                }
            }
            BaseGCResponse dataResponse = (BaseGCResponse) response.b;
            if (dataResponse != null) {
                jsonNode = (H7.n_2) dataResponse.getData();
            }
            if (jsonNode != null) {
                Xe.m_2.e(this.trackerEventKey, "trackerEventKey");

                H7.q_2 tokenObject = null;
                // A data or token value that has the wrong shape throws here; it is reported as
                // INVALID_JSON and tokenObject stays null, which leads to the missing-token path
                // below.
                try {
                    H7.n_2 tokenElement = jsonNode.e().k("token");
                    if (tokenElement != null) {
                        tokenObject = tokenElement.e();
                    }
                } catch (Exception e) {
                    this.owner.getLogger().error(message, "Invalid token json", e);
                    ErrorCallback jsonErrorCallback = this.owner.getTracker().getErrorCallback(this.trackerEventKey);
                    if (jsonErrorCallback != null) {
                        jsonErrorCallback.report("INVALID_JSON", "UNKNOWN_ERROR", "exception(" + e.getMessage() + ")");
                    }
                }
                if (tokenObject != null) {
                    // The time of receipt in the phone's time zone, with the offset written like
                    // +0000; US locale keeps the digits ASCII.
                    String created = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ", Locale.US).format(new Date());
                    tokenObject.g("created", created == null ? H7.p_2.x : new H7.s_2(created));
                }
                if (tokenObject != null) {
                    // The tracker update comes before the save and the hand-off to failRefresh.
                    Tracker.TrackerCompanion.update$default(this.owner.getTracker(), this.trackerEventKey, false, null, null, null, false, 62);
                    this.owner.getLogger().debug(message, "refreshToken // have token // " + tokenObject, null);
                    if (this.persistToken) {
                        this.owner.getTokenStore().save(tokenObject);
                    } else {
                        this.owner.saveToken(null, tokenObject);
                    }
                    GuestFlowController guestFlowController = this.owner;
                    JSONObject advisoryDetails = (JSONObject) errorDetailsRef.x;
                    // Reached on success too: no error is passed, only the advisory details and
                    // the listener id, with an action that clears the tracker when the token was
                    // not persisted.
                    GuestFlowController.failRefresh$default(guestFlowController, null, advisoryDetails, this.headlessListenerId, new RefreshTokenSaveAction(this.persistToken, this.owner, this.trackerEventKey), 9);
                    return;
                }
                // The data was present but held no usable token; this is recorded as
                // MISSING_VALUE.
                this.owner.getLogger().warn(message, "refreshToken // token is missing // " + dataResponse, null);
                Tracker.TrackerCompanion.update$default(this.owner.getTracker(), this.trackerEventKey, false, "INVALID_RESPONSE", "SERVICE_INTERACTION_ERROR", "missing(token)", false, 32);
                OneIDError missingTokenError = new OneIDError("MISSING_VALUE", "missing(token)", null, 4, null);
                GuestFlowController.failRefresh$default(this.owner, missingTokenError, null, null, null, 30);
                return;
            }
            // Reached only when the body or its data is null; the tracker is updated with
            // missing(data), and nothing here calls failRefresh.
            this.owner.getLogger().warn(message, "Lack of data in response, code should have exited before now.", null);
            Tracker.TrackerCompanion.update$default(this.owner.getTracker(), this.trackerEventKey, false, "INVALID_RESPONSE", "SERVICE_INTERACTION_ERROR", "missing(data)", false, 32);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions, such as JSON errors, without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
