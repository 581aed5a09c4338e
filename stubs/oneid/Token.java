/*
 * Stand-in for the identity SDK's token (the SDK is not served on Maven Central): the guest's
 * access, refresh and id tokens, with the access token's expiry (epoch ms) and lifetime (s).
 */
package com.evtetec.id.android;

public final class Token {
    private final String swid;
    private final String accessToken;
    private final String refreshToken;
    private final String idToken;
    private final Long accessExp;
    private final Integer accessTokenTTL;

    public Token(String swid, String accessToken, String refreshToken, String idToken, Long accessExp, Integer accessTokenTTL) {
        this.swid = swid;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.idToken = idToken;
        this.accessExp = accessExp;
        this.accessTokenTTL = accessTokenTTL;
    }

    public String getSwid() {
        return swid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public Long getAccessExp() {
        return accessExp;
    }

    public Integer getAccessTokenTTL() {
        return accessTokenTTL;
    }

    /** The copy handed to the app: everything but the refresh token, which stays in the SDK. */
    public Token exposedCopy$OneID_release() {
        return new Token(swid, accessToken, null, idToken, accessExp, accessTokenTTL);
    }
}
