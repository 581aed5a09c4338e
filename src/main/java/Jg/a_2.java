/* Stand-in: the log helper under its obfuscated name, x logging a warning (the mask marks the arguments left out). */
package Jg;

import logging.Level;
import logging.Logger;

public final class a_2 {
    private a_2() {
    }

    public static void x(Logger logger, String message, Throwable throwable, Object[] args, int mask) {
        logger.log(Level.WARN, message, throwable, args);
    }
}
