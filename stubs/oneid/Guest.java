/*
 * Stand-in for the identity SDK's guest (the SDK is not served on Maven Central): the signed-in
 * guest's profile and token.
 */
package com.evtetec.id.android;

public final class Guest {
    private final Profile profile;
    private final Token token;

    public Guest(Profile profile, Token token) {
        this.profile = profile;
        this.token = token;
    }

    public Profile getProfile() {
        return profile;
    }

    public Token getToken() {
        return token;
    }

    public Token getToken$OneID_release() {
        return token;
    }
}
