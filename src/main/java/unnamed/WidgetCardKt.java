/*
 * The widget card composable as the widgets' Compose content calls it: in its own restart group,
 * whose block (ImageWidgetWrapper) redraws the card with the same arguments. WidgetCardLayout
 * draws it.
 */
package unnamed;

import R.Composer;

import d0.Modifier;

public final class WidgetCardKt {
    private WidgetCardKt() {
    }

    public static final void WidgetCard(String title, String subtitle, String description, boolean hasBorder, boolean hasShadow,
            long borderColor, long shadowColor, We.Function0 onClick, Modifier modifier, Composer composer, int changed) {
        R.l_2 restartGroup = composer.q(1843021597);
        WidgetCardLayoutKt.WidgetCardLayout(title, subtitle, description, hasBorder, hasShadow, borderColor, shadowColor, onClick, modifier, restartGroup, 0);
        R.D0_2 scope = restartGroup.V();
        if (scope != null) {
            scope.d = new ImageWidgetWrapper(title, subtitle, description, hasBorder, hasShadow, borderColor, shadowColor, onClick, modifier, changed);
        }
    }
}
