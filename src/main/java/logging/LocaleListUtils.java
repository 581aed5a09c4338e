/*
 * The log call with Kotlin's defaults spelled out, as Java calls it (log, or log$default): mask bit
 * 2 leaves the throwable out and bit 4 the format arguments, as a caller that passes only a
 * message does (mask 6). The message goes to the app's log at error level.
 */
package logging;

public final class LocaleListUtils {
    private LocaleListUtils() {
    }

    public static void log(Logger logger, String message, Throwable throwable, Object[] args, int mask) {
        logger.log(Level.ERROR, message, (mask & 2) != 0 ? null : throwable, (mask & 4) != 0 ? new Object[0] : args);
    }

    public static void err(Logger logger, String message) {
        logger.log(Level.ERROR, message, null);
    }

    public static void log$default(Logger logger, String message, Throwable throwable, Object[] args, int mask) {
        log(logger, message, throwable, args, mask);
    }
}
