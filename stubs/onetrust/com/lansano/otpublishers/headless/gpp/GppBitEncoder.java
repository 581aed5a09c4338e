/* Stand-in: the consent SDK's (OneTrust's) GPP field encoder: the value in binary, zero-padded on the left to the field's width. */
package com.lansano.otpublishers.headless.gpp;

public final class GppBitEncoder {
    private GppBitEncoder() {
    }

    public static String encode(int value, int bits) {
        StringBuilder binary = new StringBuilder(Integer.toBinaryString(value));
        while (binary.length() < bits) {
            binary.insert(0, '0');
        }
        return binary.toString();
    }
}
