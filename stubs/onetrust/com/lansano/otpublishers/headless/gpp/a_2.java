/* Stand-in: GppStringBuilder under its obfuscated name, a being encodeSegment. */
package com.lansano.otpublishers.headless.gpp;

public final class a_2 {
    private a_2() {
    }

    public static String a(String bits) {
        return GppStringBuilder.encodeSegment(bits);
    }
}
