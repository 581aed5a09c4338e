/*
 * Forwards layout suppression to the platform ViewGroup call and guards older releases with a
 * failure flag that is checked only once.
 */
package view.compat;

import android.os.Build;
import android.view.ViewGroup;

public final class ViewGroupUtils {
    /**
     * This flag is shared by every call; once it is false, suppressLayout does nothing on releases
     * below 29.
     */
    public static boolean suppressLayoutSupported = true;

    public static void suppressLayout(ViewGroup group, boolean suppress) {
        // From release 29 on, the call is made without a guard.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupImpl.suppressLayout(group, suppress);
        } else if (suppressLayoutSupported) {
            // Older releases may lack the method; after the first failure it is not tried again.
            try {
                ViewGroupImpl.suppressLayout(group, suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

    public static final class ViewGroupImpl {

        public static void suppressLayout(ViewGroup group, boolean suppress) {
            group.suppressLayout(suppress);
        }

        public static int getChildDrawingOrder(ViewGroup group, int i) {
            return group.getChildDrawingOrder(i);
        }
    }
}
