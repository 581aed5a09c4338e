/*
 * Renders an image widget as a widget card. It resolves border and shadow colors from the image
 * widget color group and builds a tap action only when the parameters carry a route. It then draws
 * the card with the image's title and subtitle plus the widget description. Stored fallbacks and
 * the tap action are rebuilt only when an input is reported changed. Unlike the card ad, it
 * records no impression.
 */
package unnamed;

import Je.Unit;

import R.Composer;

import We.Function0;
import We.Function3;

import Xe.Intrinsics;

import com.allevan.interfacekit.color.ColorGroup;
import com.allevan.interfacekit.color.Colors;
import com.allevan.interfacekit.navigation.route.Route;
import com.allevan.interfacekit.widgets.initializer.ImageWidgetParameters;

import d0.Modifier;

import java.util.Objects;

public final class ImageContent implements Function3 {
    public final ImageWidgetParameters imageWidgetParameters;
    public final l9.AnalyticsTracker analytics;
    public final String imageTitle;
    public final com.allevan.interfacekit.navigation.route.Navigator route;
    public final U1.NavigationContext navigationState;

    public ImageContent(ImageWidgetParameters imageWidgetParameters, l9.AnalyticsTracker analytics, String imageTitle, com.allevan.interfacekit.navigation.route.Navigator route, U1.NavigationContext navigationState) {
        this.imageWidgetParameters = imageWidgetParameters;
        this.analytics = analytics;
        this.imageTitle = imageTitle;
        this.route = route;
        this.navigationState = navigationState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        int changedFlags = ((Number) p3).intValue();
        Intrinsics.e(modifier, "modifier");
        // If the modifier bits (mask 6) are unset, 4 or 2 is added depending on composer.H.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.H(modifier) ? 4 : 2;
        }
        // With flags 18 the body is skipped via composer.w when composer.s returns true; flags 2
        // or 4 always render.
        if ((changedFlags & 19) != 18 || !composer.s()) {
            ImageWidgetParameters imageWidgetParameters = this.imageWidgetParameters;
            ImageWidgetParameters.Image image = imageWidgetParameters.image;
            String title = image.title;
            Colors.ImageWidget imageColors = Colors.imageWidget;
            Colors.ImageWidget.Card borderColors = imageColors.card;
            Objects.requireNonNull(borderColors);
            composer.I(-1080385268);
            composer.I(612818448);
            boolean borderChanged = composer.H(borderColors);
            Object borderDefault = composer.g();
            Object empty = Composer.Companion.Empty;
            if (borderChanged || borderDefault == empty) {
                // Unlike the shadow fallback, this one is built from the Card group alone, with no
                // index argument.
                borderDefault = new Ja.ImageBorderFallback(borderColors);
                composer.C(borderDefault);
            }
            Function0 borderFallback = (Function0) borderDefault;
            composer.B();
            long borderColor = borderColors.resolve("border", borderFallback, composer);
            composer.B();
            // The same card object is read again, now typed as ColorGroup, with its own stored
            // fallback.
            ColorGroup shadowColors = imageColors.card;
            Objects.requireNonNull(shadowColors);
            composer.I(-812850396);
            composer.I(-538681884);
            boolean shadowChanged = composer.H(shadowColors);
            Object shadowDefault = composer.g();
            if (shadowChanged || shadowDefault == empty) {
                shadowDefault = new Ja.ImageShadowFallback(shadowColors, 0);
                composer.C(shadowDefault);
            }
            Function0 shadowFallback = (Function0) shadowDefault;
            composer.B();
            long shadowColor = shadowColors.resolve("shadow", shadowFallback, composer);
            composer.B();
            composer.I(-1619289488);
            Route route = imageWidgetParameters.route;
            Function0 onTap = null;
            // With no route, onTap stays null and null reaches WidgetCard's tap argument.
            if (route != null) {
                composer.I(418718219);
                // The non-short-circuit | evaluates all six checks on each pass; any true result
                // replaces the stored ImageTapAction.
                boolean invalid = composer.l(this.analytics) | composer.H(this.imageWidgetParameters) | composer.H(this.imageTitle) | composer.l(this.route) | composer.H(route) | composer.l(this.navigationState);
                Object remembered = composer.g();
                if (invalid || remembered == empty) {
                    remembered = new ImageTapAction(this.analytics, this.imageWidgetParameters, this.imageTitle, this.route, route, this.navigationState);
                    composer.C(remembered);
                }
                onTap = (Function0) remembered;
                composer.B();
            }
            composer.B();
            // Both false arguments sit where ImageWidgetWrapper passes hasBorder and hasShadow.
            // The shift and mask keep bits 1 to 3 of changedFlags, moved to bits 25 to 27: flags 2
            // give 33554432, then ORed with 27648.
            WidgetCardKt.WidgetCard(title, image.subtitle, imageWidgetParameters.description, false, false, borderColor, shadowColor, onTap, modifier, composer, (changedFlags << 24) & 234881024 | 27648);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
