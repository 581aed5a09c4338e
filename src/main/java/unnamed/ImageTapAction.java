/*
 * Handles a tap on an image widget. It records a tracking event named by
 * ImageWidgetEvents.imageTap, carrying the image_widget kind, the widget's analytics name and the
 * image title. It then navigates to the stored route with the navigation state, tracking first.
 */
package unnamed;

import Je.Unit;

import com.allevan.interfacekit.navigation.route.Route;
import com.allevan.interfacekit.widgets.initializer.ImageWidgetParameters;

public final class ImageTapAction implements We.Function0 {
    public final l9.AnalyticsTracker analytics;
    public final ImageWidgetParameters imageWidgetParameters;
    public final String imageTitle;
    public final com.allevan.interfacekit.navigation.route.Navigator navigator;
    /**
     * route is the destination passed to navigator; ImageContent builds this action only when a
     * route exists.
     */
    public final Route route;
    public final U1.NavigationContext navigationState;

    public ImageTapAction(l9.AnalyticsTracker analytics, ImageWidgetParameters imageWidgetParameters, String imageTitle, com.allevan.interfacekit.navigation.route.Navigator navigator, Route route, U1.NavigationContext navigationState) {
        this.analytics = analytics;
        this.imageWidgetParameters = imageWidgetParameters;
        this.imageTitle = imageTitle;
        this.navigator = navigator;
        this.route = route;
        this.navigationState = navigationState;
    }

    @Override
    public final Object invoke() {
        // Unlike the ad tap, the extra analytics slot is always null here.
        uc.TrackingEvent trackingEvent = new uc.TrackingEvent(ub.ImageWidgetEvents.imageTap(events.EventName.Companion), uc.WidgetAnalytics.parameters("image_widget", this.imageWidgetParameters.analytics.name, this.imageTitle, null));
        this.analytics.track(trackingEvent);
        this.navigator.navigate(this.route, this.navigationState);
        return Unit.INSTANCE;
    }
}
