/*
 * Deferred action run after a refreshed token is saved; when the token was not persisted through
 * the token store, it clears the tracker entry for this event.
 */
package com.evtetec.id.android;

import Je.E_2;

import com.evtetec.id.android.tracker.TrackerEventKey;

public final class RefreshTokenSaveAction extends Xe.o_2 implements We.a_2 {
    public final boolean persistToken;
    public final GuestFlowController owner;
    public final TrackerEventKey trackerEventKey;

    public RefreshTokenSaveAction(boolean persistToken, GuestFlowController guestFlowController, TrackerEventKey trackerEventKey) {
        super(0);
        this.persistToken = persistToken;
        this.owner = guestFlowController;
        this.trackerEventKey = trackerEventKey;
    }

    @Override
    public final Object a() {
        // A persisted token keeps its tracker entry; only the path through owner.saveToken clears
        // it.
        if (!this.persistToken) {
            this.owner.clearTracker(this.trackerEventKey);
        }
        return E_2.a;
    }
}
