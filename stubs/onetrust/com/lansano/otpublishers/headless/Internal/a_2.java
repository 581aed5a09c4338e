/* Stand-in: StringChecks under its obfuscated name, k being isNullOrEmpty. */
package com.lansano.otpublishers.headless.Internal;

public final class a_2 {
    private a_2() {
    }

    public static boolean k(String value) {
        return StringChecks.isNullOrEmpty(value);
    }
}
