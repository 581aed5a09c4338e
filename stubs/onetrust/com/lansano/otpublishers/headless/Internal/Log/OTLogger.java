/*
 * Stand-in: the consent SDK's (OneTrust's) log, c(tag, priority, message) writing to Android's log
 * at an android.util.Log priority (4 info, 6 error).
 */
package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {
    }

    public static void c(String tag, int priority, String message) {
        Log.println(priority, tag, message);
    }
}
