/* logging.LocaleListUtils under its obfuscated name, k being log$default. */
package Jg;

import logging.LocaleListUtils;
import logging.Logger;

public final class a_2 {
    private a_2() {
    }

    public static void k(Logger logger, String message, Throwable throwable, Object[] args, int mask) {
        LocaleListUtils.log$default(logger, message, throwable, args, mask);
    }
}
