/* Stand-in: Firebase Performance's com.google.firebase.perf.logging.AndroidLogger under its obfuscated name. */
package o7;

import com.google.firebase.perf.logging.AndroidLogger;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    /** getInstance */
    public static a_2 d() {
        return INSTANCE;
    }

    /** debug */
    public void a(String message) {
        AndroidLogger.getInstance().debug(message);
    }
}
