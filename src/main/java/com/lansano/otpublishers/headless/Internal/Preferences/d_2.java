/* Stand-in: the consent SDK's preferences holder under its obfuscated name, b being its SharedPreferences. */
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.SharedPreferences;

public class d_2 {
    private final SharedPreferences preferences;

    public d_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences b() {
        return preferences;
    }
}
