/* Stand-in: okhttp3.internal.Util under its obfuscated name, b being checkDuration. */
package ch;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class c_2 {
    private c_2() {
    }

    /** checkDuration("timeout", duration, unit): the duration in milliseconds. */
    public static int b(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
