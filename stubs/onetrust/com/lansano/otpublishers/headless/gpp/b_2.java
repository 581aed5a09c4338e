/* Stand-in: GppInitializer under its obfuscated name. */
package com.lansano.otpublishers.headless.gpp;

import android.content.Context;

public final class b_2 extends GppInitializer {
    public b_2(Context context) {
        super(context);
    }
}
