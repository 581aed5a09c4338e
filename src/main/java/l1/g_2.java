/*
 * Stand-in: androidx.core.content.res.ResourcesCompat under its obfuscated name; a_2 is its
 * Api21Impl, a being getDrawable(resources, id, theme).
 */
package l1;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class g_2 {
    private g_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static Drawable a(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
