/*
 * Calls the lightbox activity's overrideActivityTransition with type 1 and zero for both animation
 * arguments.
 */
package lightbox.handlers;

import com.evtetec.id.android.lightbox.LightboxActivity;

public final class EnterActivityTransition {
    public static void applyEnterTransition(LightboxActivity lightbox) {
        lightbox.overrideActivityTransition(1, 0, 0);
    }
}
