/* Stand-in: the consent SDK's (OneTrust's) log of a failure: the message and the exception, at an android.util.Log priority. */
package common;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class LogHelper {
    private LogHelper() {
    }

    public static void logException(String message, Throwable exception, String tag, int priority) {
        OTLogger.c(tag, priority, message + exception);
    }

    public static void log(String message, Throwable exception, String tag, int priority) {
        logException(message, exception, tag, priority);
    }
}
