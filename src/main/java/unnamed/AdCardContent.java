/*
 * Renders a card ad as a widget card and wires its tap behaviour. On each pass through the content
 * branch it resolves border and shadow colors from the card ad color group. It builds a tap action
 * only when the ad has a link, draws the card, and then records an ad_impression event, once for
 * the card and again only when its parameters change. Fallback
 * color providers and the tap action are stored through the composer and rebuilt only when one of
 * their inputs is reported changed.
 */
package unnamed;

import Je.Unit;

import R.Composer;

import We.Function0;
import We.Function3;

import Xe.Intrinsics;

import com.allevan.interfacekit.color.ColorGroup;
import com.allevan.interfacekit.color.Colors;
import com.allevan.interfacekit.widgets.initializer.CardAdWidgetLayoutParameters;

import d0.Modifier;

import java.util.Objects;

public final class AdCardContent implements Function3 {
    public final CardAdWidgetLayoutParameters cardAdParameters;
    public final l9.AnalyticsTracker analytics;
    public final String cardAdTitle;
    public final com.allevan.interfacekit.navigation.route.Navigator route;
    public final U1.NavigationContext navigationState;

    public AdCardContent(CardAdWidgetLayoutParameters cardAdParameters, l9.AnalyticsTracker analytics, String cardAdTitle, com.allevan.interfacekit.navigation.route.Navigator route, U1.NavigationContext navigationState) {
        this.cardAdParameters = cardAdParameters;
        this.analytics = analytics;
        this.cardAdTitle = cardAdTitle;
        this.route = route;
        this.navigationState = navigationState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        int changedFlags = ((Number) p3).intValue();
        Intrinsics.e(modifier, "modifier");
        // When bits 1 and 2 of changedFlags (mask 6) are both clear, the modifier's state is
        // added: 4 if composer.H returns true, else 2.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.H(modifier) ? 4 : 2;
        }
        // With flags 18, masking with 19 gives 18, so composer.w is taken only when composer.s
        // also returns true; flags 4 give 4 and always render.
        if ((changedFlags & 19) != 18 || !composer.s()) {
            CardAdWidgetLayoutParameters cardAdWidgetLayoutParameters = this.cardAdParameters;
            String title = cardAdWidgetLayoutParameters.title;
            Colors.CardAdWidget cardAdColors = Colors.cardAdWidget;
            ColorGroup borderColors = cardAdColors.card;
            Objects.requireNonNull(borderColors);
            composer.I(1977819202);
            composer.I(-1857482994);
            boolean borderChanged = composer.H(borderColors);
            Object borderDefault = composer.g();
            Object empty = Composer.Companion.Empty;
            // A new fallback is built when composer.H returns true for the group or nothing is
            // stored yet (the Empty sentinel); otherwise the stored one is reused.
            if (borderChanged || borderDefault == empty) {
                borderDefault = new Ja.CardAdBorderFallback(borderColors, 0);
                composer.C(borderDefault);
            }
            Function0 borderFallback = (Function0) borderDefault;
            composer.B();
            long borderColor = borderColors.resolve("border", borderFallback, composer);
            composer.B();
            // The shadow lookup reads the same card group again but keeps its own stored fallback.
            ColorGroup shadowColors = cardAdColors.card;
            Objects.requireNonNull(shadowColors);
            composer.I(1681465642);
            composer.I(1285983970);
            boolean shadowChanged = composer.H(shadowColors);
            Object shadowDefault = composer.g();
            if (shadowChanged || shadowDefault == empty) {
                shadowDefault = new Ja.CardAdShadowFallback(shadowColors, 0);
                composer.C(shadowDefault);
            }
            Function0 shadowFallback = (Function0) shadowDefault;
            composer.B();
            long shadowColor = shadowColors.resolve("shadow", shadowFallback, composer);
            composer.B();
            composer.I(1175262967);
            String link = cardAdWidgetLayoutParameters.link;
            Function0 onTap = null;
            // Without a link, onTap stays null and null is passed as WidgetCard's tap argument.
            if (link != null) {
                composer.I(1384581778);
                // The non-short-circuit | runs all six checks on every pass; any true result
                // rebuilds AdTapAction with the current values.
                boolean invalid = composer.l(this.analytics) | composer.H(this.cardAdParameters) | composer.H(this.cardAdTitle) | composer.l(this.route) | composer.H(link) | composer.l(this.navigationState);
                Object remembered = composer.g();
                if (invalid || remembered == empty) {
                    remembered = new AdTapAction(this.analytics, this.cardAdParameters, this.cardAdTitle, this.route, link, this.navigationState);
                    composer.C(remembered);
                }
                onTap = (Function0) remembered;
                composer.B();
            }
            composer.B();
            // The two true arguments sit where ImageWidgetWrapper passes hasBorder and hasShadow.
            // Shifting left 24 and masking with 234881024 moves bits 1 to 3 of changedFlags to
            // bits 25 to 27: flags 4 give 67108864, then ORed with 27696.
            WidgetCardKt.WidgetCard(title, null, cardAdWidgetLayoutParameters.description, true, true, borderColor, shadowColor, onTap, modifier, composer, ((changedFlags << 24) & 234881024) | 27696);
            boolean impressionChanged = composer.H(cardAdWidgetLayoutParameters);
            Object impressionState = composer.g();
            if (impressionChanged || impressionState == empty) {
                Intrinsics.e(events.EventName.Companion, "<this>");
                events.EventName eventName = new events.EventName("ad_impression");
                CardAdWidgetLayoutParameters.Analytics analytics = cardAdWidgetLayoutParameters.analytics;
                uc.TrackingEvent trackingEvent = new uc.TrackingEvent(eventName, uc.WidgetAnalytics.parameters("card_ad_widget", analytics.name, this.cardAdTitle, analytics.extra));
                // The impression is tracked once per card, and again only when its parameters change.
                this.analytics.track(trackingEvent);
                composer.C(Unit.INSTANCE);
            }
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
