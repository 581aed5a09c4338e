/* Stand-in: app.settings.CommonUtils under its obfuscated name, f being getApp. */
package Y8;

import app.locale.LocaleManager;
import app.settings.CommonUtils;

public final class M_2 {
    private M_2() {
    }

    public static LocaleManager f() {
        return CommonUtils.getApp();
    }
}
