/* Stand-in: the consent SDK's (OneTrust's) GPP set-up, made by each section builder before it reads the GPP server data. */
package com.lansano.otpublishers.headless.gpp;

import android.content.Context;

public class GppInitializer {
    public final Context context;

    public GppInitializer(Context context) {
        this.context = context;
    }
}
