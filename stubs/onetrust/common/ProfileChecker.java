/*
 * Stand-in: the consent SDK's (OneTrust's) profile check: consent is kept per profile once an
 * active profile id is set in its default-user preferences.
 */
package common;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Preferences.ConsentStore;

public final class ProfileChecker {
    private ProfileChecker() {
    }

    public static boolean isProfileSyncEnabled(Context context) {
        return !context.getSharedPreferences(ConsentStore.NAME, Context.MODE_PRIVATE).getString(ConsentStore.ACTIVE_PROFILE_ID, "").isEmpty();
    }

    public static boolean isMultiProfile(Context context) {
        return isProfileSyncEnabled(context);
    }
}
