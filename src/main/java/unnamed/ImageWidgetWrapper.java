/*
 * Captures every WidgetCard argument so that WidgetCard can be called again with the same values
 * from a callback that receives only a composer and an integer.
 */
package unnamed;

import Je.Unit;

import R.Composer;

import We.Function2;

import d0.Modifier;

public final class ImageWidgetWrapper implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final boolean hasBorder;
    public final boolean hasShadow;
    public final long borderColor;
    public final long shadowColor;
    public final We.Function0 onClick;
    public final Modifier modifier;
    /**
     * The flag word captured at construction, reused on every invoke.
     */
    public final int changed;

    public ImageWidgetWrapper(String title, String subtitle, String description, boolean hasBorder, boolean hasShadow, long borderColor, long shadowColor, We.Function0 onClick, Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.hasBorder = hasBorder;
        this.hasShadow = hasShadow;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The low bit is forced on before updateChangedFlags: changed 6 becomes 7, and changed 7
        // stays 7.
        int flags = A6.ComposeFlags.updateChangedFlags(this.changed | 1);
        WidgetCardKt.WidgetCard(this.title, this.subtitle, this.description, this.hasBorder, this.hasShadow, this.borderColor, this.shadowColor, this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
