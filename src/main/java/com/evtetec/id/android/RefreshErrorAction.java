/*
 * Deferred action run by failRefresh after a refresh call throws: it raises the owner's shared
 * attempt count and shows the refreshTokenError message for the listener.
 */
package com.evtetec.id.android;

import Je.E_2;

public final class RefreshErrorAction extends Xe.o_2 implements We.a_2 {
    public final GuestFlowController owner;
    public final String headlessListenerId;
    public final String message;

    public RefreshErrorAction(final GuestFlowController guestFlowController, String headlessListenerId, String message) {
        super(0);
        this.owner = guestFlowController;
        this.headlessListenerId = headlessListenerId;
        this.message = message;
    }

    @Override
    public final Object a() {
        GuestFlowController guestFlowController = this.owner;
        // Pre-increment, so with attempt at 0 the first retry id is built from 1.
        guestFlowController.showError(guestFlowController.nextRetryId(++guestFlowController.attempt), this.headlessListenerId, this.message);
        return E_2.a;
    }
}
