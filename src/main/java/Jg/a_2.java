/* logging.LocaleListUtils under its obfuscated name: k being log$default (an error), x a warning. */
package Jg;

import logging.Level;
import logging.LocaleListUtils;
import logging.Logger;

public final class a_2 {
    private a_2() {
    }

    public static void k(Logger logger, String message, Throwable throwable, Object[] args, int mask) {
        LocaleListUtils.log$default(logger, message, throwable, args, mask);
    }

    public static void x(Logger logger, String message, Throwable throwable, Object[] args, int mask) {
        logger.log(Level.WARN, message, (mask & 2) != 0 ? null : throwable, (mask & 4) != 0 ? new Object[0] : args);
    }
}
