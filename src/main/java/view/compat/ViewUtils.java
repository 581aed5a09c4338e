/*
 * Routes changes to view bounds, visibility flags and transition alpha through one implementation
 * that is chosen by SDK level when the class loads. TRANSLATION_ALPHA exposes that alpha as a
 * Float property, so animators can drive it.
 */
package view.compat;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public final class ViewUtils {
    public static final TranslationAlphaProperty TRANSLATION_ALPHA;
    /**
     * This is assigned once in the static block and is read by every static method and by
     * TRANSLATION_ALPHA.
     */
    public static ViewUtilsImpl impl;

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        impl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }

    public static void setVisibilityFlags(View view, int i) {
        impl.setVisibilityFlags(view, i);
    }

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsImplApi29();
        } else {
            impl = new ViewUtilsImpl();
        }
        TRANSLATION_ALPHA = new TranslationAlphaProperty();
        // The clip bounds property is built but not kept.
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override // android.util.Property
            public final Rect get(View view) {
                return view.getClipBounds();
            }

            @Override // android.util.Property
            public final void set(View view, Rect rect) {
                view.setClipBounds(rect);
            }
        };
    }

    /**
     * Both get and set go through impl, so the property reads and writes the same alpha that the
     * chosen implementation uses.
     */
    static final class TranslationAlphaProperty extends Property<View, Float> {
        TranslationAlphaProperty() {
            super(Float.class, "translationAlpha");
        }

        @Override // android.util.Property
        public final Float get(View view) {
            return Float.valueOf(ViewUtils.impl.getAlpha(view));
        }

        @Override // android.util.Property
        public final void set(View view, Float value) {
            // The value is unboxed here, so a null Float throws NullPointerException.
            ViewUtils.impl.setAlpha(view, value.floatValue());
        }
    }
}
