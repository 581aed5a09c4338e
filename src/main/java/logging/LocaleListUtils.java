/*
 * The log's default-argument helper as Java calls it: log$default writes an error with the given
 * throwable and arguments, the mask telling which of those two were left at their defaults (none).
 */
package logging;

public final class LocaleListUtils {
    private LocaleListUtils() {
    }

    public static void log$default(Logger logger, String message, Throwable throwable, Object[] args, int mask) {
        logger.log(Level.ERROR, message, (mask & 2) != 0 ? null : throwable, (mask & 4) != 0 ? new Object[0] : args);
    }
}
