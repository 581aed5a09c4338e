/*
 * Restart lambda that FullWidthImage places on its ending restart group, so the composable can be
 * invoked again with the same parameters, callback, modifier and flags.
 */
package app.widget.fullwidthimage;

import Je.E_2;

import R.j;

import com.allevan.interfacekit.widgets.initializer.FullWidthImageWidgetParameters;

public final class FullWidthImageContent implements We.p_2 {
    public final FullWidthImageWidgetParameters parameters;
    public final We.a_2 onClick;
    public final d0.f_2 modifier;
    public final int changed;

    public FullWidthImageContent(FullWidthImageWidgetParameters fullWidthImageWidgetParameters, We.a_2 onClick, d0.f_2 modifier, int i) {
        this.parameters = fullWidthImageWidgetParameters;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        j composer = (j) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is ignored. The saved flags are ORed with 1 and run through
        // A6.a_2.r before going back to FullWidthImage.
        int updateChangedFlags = A6.a_2.r(this.changed | 1);
        FullWidthImageKt.FullWidthImage(this.parameters, this.onClick, this.modifier, composer, updateChangedFlags);
        return E_2.a;
    }
}
