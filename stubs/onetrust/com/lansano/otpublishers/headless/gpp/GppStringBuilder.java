/*
 * Stand-in: the consent SDK's (OneTrust's) GPP segment encoding: the bit string, padded with zeros
 * to a multiple of 6, six bits to one base64url character.
 */
package com.lansano.otpublishers.headless.gpp;

public final class GppStringBuilder {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    private GppStringBuilder() {
    }

    public static String encodeSegment(String bits) {
        StringBuilder padded = new StringBuilder(bits);
        while (padded.length() % 6 != 0) {
            padded.append('0');
        }
        StringBuilder encoded = new StringBuilder();
        for (int i = 0; i < padded.length(); i += 6) {
            encoded.append(ALPHABET.charAt(Integer.parseInt(padded.substring(i, i + 6), 2)));
        }
        return encoded.toString();
    }
}
