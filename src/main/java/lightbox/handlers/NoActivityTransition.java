/*
 * Calls the lightbox activity's overrideActivityTransition with type 0 and zero for both animation
 * arguments.
 */
package lightbox.handlers;

import com.evtetec.id.android.lightbox.LightboxActivity;

public final class NoActivityTransition {
    public static void applyNoTransition(LightboxActivity lightbox) {
        lightbox.overrideActivityTransition(0, 0, 0);
    }
}
