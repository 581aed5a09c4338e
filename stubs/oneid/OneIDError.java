/*
 * Stand-in for the identity SDK's error (the SDK is not served on Maven Central): a code, a message
 * and the throwable behind it.
 */
package com.evtetec.id.android;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OneIDError {
    private final String code;
    private final String message;
    private final Throwable throwable;

    public OneIDError(String code, String message, Throwable throwable) {
        this.code = code;
        this.message = message;
        this.throwable = throwable;
    }

    public OneIDError(String code) {
        this(code, null, null);
    }

    /** Kotlin's default-argument form: bit 4 of mask leaves the throwable out. */
    public OneIDError(String code, String message, Throwable throwable, int mask, DefaultConstructorMarker marker) {
        this(code, message, (mask & 4) != 0 ? null : throwable);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "OneIDError(code=" + code + ", message=" + message + ", throwable=" + throwable + ")";
    }
}
