/*
 * Contract for a session: an id, an active flag, a delegate and a success/failure listener.
 */
package com.evtetec.id.android;

public interface SessionApi {

    interface SessionListener {
        void onSuccess();
        void onFailure();
    }

    void setDelegate(SessionDelegate delegate);

    String getId();

    void setListener(SessionListener listener);

    boolean isActive();
}
