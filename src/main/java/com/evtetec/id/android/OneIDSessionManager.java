/*
 * Contract for a session manager that is configured with optional settings and a session guid,
 * holds listeners, tracks events by key, and reports results or failures through nested listener
 * types.
 */
package com.evtetec.id.android;

import com.evtetec.id.android.tracker.TrackerEventKey;

import org.json.JSONObject;

/**
 * Internal abstraction responsible for managing client sessions.
 */
public interface OneIDSessionManager {

    void setProgress(GuestFetchCallback callback, String oneIdSessionGuid);

    /**
     * Three outcomes for a session request: a result with its detail text, a failure, or a cancel.
     */
    interface SessionResponseListener {
        void onResult(JSONObject jsonObject, String detail);

        void onFailure(OneIDError oneIDError);

        void onCancel();
    };

    interface SessionCompletionListener {
        void onSuccess();

        void onError(OneIDError oneIDError);
    }

    boolean isActive();

    void registerListener(OneID.Listener listener);

    void configure(OptionalConfigs optionalConfigs, String oneIdSessionGuid);

    void reset();

    boolean isTracked(TrackerEventKey trackerEventKey);

    void clearTracker(TrackerEventKey trackerEventKey);
    void recordEvent(long id, String listenerId, String message);

    final class SessionHelper {
        /**
         * Bit 2 of flags drops the given guid, and the optional configs are always null. For
         * example, flags 1 keeps the guid and flags 2 or 3 pass null.
         */
        public static void applyDefaults(OneIDSessionManager manager, String oneIdSessionGuid, int flags) {
            if ((flags & 2) != 0) {
                oneIdSessionGuid = null;
            }
            manager.configure(null, oneIdSessionGuid);
        }
    }
}
