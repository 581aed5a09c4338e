/*
 * Sets a loaded image as the icon of one button. p builds a fresh instance through t, storing the
 * ImageResult in value, and then runs v on it. v scales the result's drawable into a bitmap whose
 * longer side equals the 20 dp icon size, or clears the icon when no drawable came back. The
 * button is carried from instance to instance, while value belongs to each new instance.
 */
package buttonwidget;

import Je.E_2;
import Je.q_2;

import Pe.i_2;

import We.p_2;

import Xe.m_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.allevan.interfacekit.ui.views.LeapButton;

import app.ui.widgets.DisplayUtilsKt;

import images.ImageResult;

@Pe.e_2(c = "com.allevan.interfacekit.widgets.ui.buttonwidget.ButtonWidgetLayout$bind$1$2", f = "ButtonWidgetLayout.kt", l = {}, m = "invokeSuspend")
public final class ButtonIconLoader extends i_2 implements p_2<Object, Object, Object> {
    public final LeapButton $button;
    public Object value;

    // The button is stored right after the super call, so it is already set when t copies it into
    // a new instance.
    public ButtonIconLoader(LeapButton leapButton, Ne.d_2<? super ButtonIconLoader> continuation) {
        super(2, (Ne.d_2) continuation);
        this.$button = leapButton;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((ButtonIconLoader) t((Ne.d_2) obj2, (ImageResult) obj)).v(E_2.a);
    }

    @Override
    public final Ne.d_2 t(Ne.d_2 continuation, Object obj) {
        // A new instance is created per call, so a value stored on one load never leaks into
        // another.
        ButtonIconLoader loader = new ButtonIconLoader(this.$button, continuation);
        loader.value = obj;
        return loader;
    }

    @Override
    public final Object v(Object obj) {
        BitmapDrawable bitmapDrawable;
        Oe.a_2 coroutineSingletons = Oe.a_2.COROUTINE_SUSPENDED;
        q_2.b(obj);
        Drawable drawable = ((ImageResult) this.value).drawable;
        LeapButton leapButton = this.$button;
        if (drawable != null) {
            Context context = leapButton.getContext();
            m_2.d(context, "getContext(...)");
            // The 20 dp icon size is converted to pixels once, and that size is used for both the
            // width and the height calculation.
            int size = DisplayUtilsKt.dpToPx(new Integer(20));
            // Worked example with a size of 40 px: a 100 wide by 50 high drawable gives width 40
            // and height 50/100*40 = 20; a 50 by 100 drawable gives width 20 and height 40. A
            // square gives 40 by 40, and fractions are truncated by the int casts.
            float intrinsicHeight = (float) drawable.getIntrinsicHeight();
            // A drawable with no intrinsic size reports -1 for both sides; they compare equal, so
            // the result is size by size.
            float intrinsicWidth = (float) drawable.getIntrinsicWidth();
            // Scales the image so that its longer side matches the icon size, keeping the aspect ratio.
            Bitmap bitmap = n1.b_2.a(drawable,
                    (intrinsicHeight > intrinsicWidth ? 1 : (intrinsicHeight == intrinsicWidth ? 0 : -1)) > 0 ? (int) ((((float) drawable.getIntrinsicWidth()) / ((float) drawable.getIntrinsicHeight())) * ((float) size)) : size, (drawable.getIntrinsicHeight() > drawable.getIntrinsicWidth() ? 1 : (drawable.getIntrinsicHeight() == drawable.getIntrinsicWidth() ? 0 : -1)) > 0 ? size : (int) ((((float) drawable.getIntrinsicHeight()) / ((float) drawable.getIntrinsicWidth())) * ((float) size)));
            Resources resources = context.getResources();
            bitmapDrawable = new BitmapDrawable(resources, bitmap);
        } else {
            // A result without a drawable sets a null icon, removing any earlier icon rather than
            // keeping it.
            bitmapDrawable = null;
        }
        leapButton.setIcon(bitmapDrawable);
        return E_2.a;
    }
}
