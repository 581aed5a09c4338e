/*
 * Deferred action run by failRefresh after a refresh reply fails, doing the same as
 * RefreshErrorAction with the refreshTokenResponseFailure message.
 */
package com.evtetec.id.android;

import Je.E_2;

public final class RefreshFailureAction extends Xe.o_2 implements We.a_2 {
    public final GuestFlowController owner;
    public final String headlessListenerId;
    public final String message;

    public RefreshFailureAction(final GuestFlowController guestFlowController, String headlessListenerId, String message) {
        super(0);
        this.owner = guestFlowController;
        this.headlessListenerId = headlessListenerId;
        this.message = message;
    }

    @Override
    public final Object a() {
        GuestFlowController guestFlowController = this.owner;
        // attempt is also raised by RefreshErrorAction, so both kinds of failure count toward the
        // same retry sequence.
        guestFlowController.showError(guestFlowController.nextRetryId(++guestFlowController.attempt), this.headlessListenerId, this.message);
        return E_2.a;
    }
}
