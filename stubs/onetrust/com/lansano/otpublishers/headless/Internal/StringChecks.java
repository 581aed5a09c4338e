/* Stand-in: the consent SDK's (OneTrust's) string check. */
package com.lansano.otpublishers.headless.Internal;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
