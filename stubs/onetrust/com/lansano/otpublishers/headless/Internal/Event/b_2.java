/*
 * Stand-in: the consent SDK's (OneTrust's) UI event under its obfuscated name: its type, given at
 * construction, and the b (an id) and c (a status, 1 or 0) that a screen fills in.
 */
package com.lansano.otpublishers.headless.Internal.Event;

public final class b_2 {
    public final int a;
    public String b;
    public int c;

    public b_2(int type) {
        this.a = type;
    }
}
