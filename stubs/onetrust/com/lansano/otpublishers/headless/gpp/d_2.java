/* Stand-in: GppBitEncoder under its obfuscated name, a being encode. */
package com.lansano.otpublishers.headless.gpp;

public final class d_2 {
    private d_2() {
    }

    public static String a(int value, int bits) {
        return GppBitEncoder.encode(value, bits);
    }
}
