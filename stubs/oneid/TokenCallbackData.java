/*
 * Stand-in for the identity SDK's token result (the SDK is not served on Maven Central): the token
 * handed to the app, or the error.
 */
package com.evtetec.id.android;

import kotlin.jvm.internal.DefaultConstructorMarker;
import r4.CallbackData;

public final class TokenCallbackData extends CallbackData {
    private final Token token;

    public TokenCallbackData(Token token, boolean success, OneIDError error) {
        super(success, error);
        this.token = token;
    }

    public TokenCallbackData(Token token, boolean success) {
        this(token, success, null);
    }

    /** Kotlin's default-argument form: bit 4 of mask leaves the error out. */
    public TokenCallbackData(Token token, boolean success, OneIDError error, int mask, DefaultConstructorMarker marker) {
        this(token, success, (mask & 4) != 0 ? null : error);
    }

    public Token getToken() {
        return token;
    }
}
