/* Stand-in: androidx.core.graphics.drawable.DrawableKt under its obfuscated name, a being toBitmap(width, height). */
package n1;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

public final class b_2 {
    private b_2() {
    }

    public static Bitmap a(Drawable drawable, int width, int height) {
        return DrawableKt.toBitmap(drawable, width, height, null);
    }
}
