/*
 * Zero-argument Kotlin function object whose invoke builds and returns a new SessionState on every
 * call; INSTANCE is the shared singleton, created with arity 0 to match Function0.
 */
package com.evtetec.id.android;

import core.SessionState;
import app.di.ComponentHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionStateFactory extends Lambda implements Function0 {
    public static final SessionStateFactory INSTANCE = new SessionStateFactory(0);

    public SessionStateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        SessionState sessionState = new SessionState();
        ComponentHolder.getComponent();
        return sessionState;
    }
}
