/*
 * Handles a tap on a card ad. It records an ad_tap tracking event tagged with the card_ad_widget
 * kind, the ad's analytics name, its title and its extra data, then calls openLink on the
 * navigator. Tracking runs first, so the event is recorded even if openLink throws.
 */
package unnamed;

import Je.Unit;

import Xe.Intrinsics;

import com.allevan.interfacekit.widgets.initializer.CardAdWidgetLayoutParameters;

public final class AdTapAction implements We.Function0 {
    public final l9.AnalyticsTracker analytics;
    public final CardAdWidgetLayoutParameters cardAdParameters;
    public final String cardAdTitle;
    public final com.allevan.interfacekit.navigation.route.Navigator route;
    /**
     * AdCardContent passes the card's link string into this slot, and it becomes the second
     * argument to openLink.
     */
    public final String pageTitle;
    public final U1.NavigationContext navigationState;

    public AdTapAction(l9.AnalyticsTracker analytics, CardAdWidgetLayoutParameters cardAdParameters, String cardAdTitle, com.allevan.interfacekit.navigation.route.Navigator route, String pageTitle, U1.NavigationContext navigationState) {
        this.analytics = analytics;
        this.cardAdParameters = cardAdParameters;
        this.cardAdTitle = cardAdTitle;
        this.route = route;
        this.pageTitle = pageTitle;
        this.navigationState = navigationState;
    }

    @Override
    public final Object invoke() {
        Intrinsics.e(events.EventName.Companion, "<this>");
        events.EventName eventName = new events.EventName("ad_tap");
        CardAdWidgetLayoutParameters.Analytics analytics = this.cardAdParameters.analytics;
        uc.TrackingEvent trackingEvent = new uc.TrackingEvent(eventName, uc.WidgetAnalytics.parameters("card_ad_widget", analytics.name, this.cardAdTitle, analytics.extra));
        this.analytics.track(trackingEvent);
        this.route.openLink(this.navigationState, this.pageTitle);
        // Returns Unit so the object fits the zero-argument function type.
        return Unit.INSTANCE;
    }
}
