/*
 * Reads and writes a view's transition alpha, falling back to plain alpha once that method turns
 * out to be missing. It also overwrites bits in the view's internal flags through reflection. Both
 * features record their outcome in static fields, so the first failure or lookup decides what
 * every later call does.
 */
package view.compat;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;

public class ViewUtilsApi19 {
    /**
     * getAlpha and setAlpha share this flag, so a NoSuchMethodError in either one switches both to
     * plain alpha permanently.
     */
    public static boolean transitionAlphaSupported = true;
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;

    @SuppressLint({"NewApi"})
    public float getAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return TransitionAlphaImpl.getTransitionAlpha(view);
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint({"NewApi"})
    public void setAlpha(View view, float value) {
        if (transitionAlphaSupported) {
            try {
                TransitionAlphaImpl.setTransitionAlpha(view, value);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(value);
    }

    public static final class TransitionAlphaImpl {

        public static float getTransitionAlpha(View target) {
            return target.getTransitionAlpha();
        }

        public static void setTransitionAlpha(View target, float alpha) {
            target.setTransitionAlpha(alpha);
        }
    }

    @SuppressLint({"SoonBlockedPrivateApi"})
    public void setVisibilityFlags(View view, int visibility) {
        // The field is looked up only once. The fetched flag is set even when the field is
        // missing, which leaves viewFlagsField null and makes every later call do nothing.
        if (!viewFlagsFieldFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // Replaces the visibility bits of the view's flags.
                int vis = field.getInt(view);
                // -13 is the complement of 12, so the bits worth 4 and 8 are cleared before the
                // given value is ORed in. For example, flags of 13 with a visibility of 4 give 1 |
                // 4 = 5.
                viewFlagsField.setInt(view, (vis & (-13)) | visibility);
            } catch (IllegalAccessException e) {
            }
        }
    }
}
