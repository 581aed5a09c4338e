/*
 * Click handler for a full-width image that has a route. It records an "image_widget" analytics
 * event carrying the widget's analytics name and image URL, then navigates to the route with the
 * stored arguments. FullWidthImageModifierContent builds one only when the parameters carry a
 * route.
 */
package app.widget.fullwidthimage;

import Je.E_2;

import U1.k_2;

import analytics.AnalyticsModule;

import com.allevan.interfacekit.navigation.route.Navigator;
import com.allevan.interfacekit.navigation.route.Route;
import com.allevan.interfacekit.widgets.initializer.FullWidthImageWidgetParameters;

import eventpayload.TrackedEvent;
import events.AnalyticsEventFactory;

import metrics.AnalyticsProvider;

import tracking.EventTracker;

public final class FullWidthImageClickAction implements We.a_2 {
    public final EventTracker eventTracker;
    public final FullWidthImageWidgetParameters parameters;
    public final String imageUrl;
    public final Navigator navigator;
    public final Route route;
    public final k_2 navigationArgs;

    public FullWidthImageClickAction(EventTracker eventTracker, FullWidthImageWidgetParameters fullWidthImageWidgetParameters, String str, Navigator navigator, Route route, k_2 navigationArgs) {
        this.eventTracker = eventTracker;
        this.parameters = fullWidthImageWidgetParameters;
        this.imageUrl = str;
        this.navigator = navigator;
        this.route = route;
        this.navigationArgs = navigationArgs;
    }

    @Override
    public final Object a() {
        // Tracking runs before navigation on every tap. The analytics name comes from the
        // parameters rather than the route, so widgets sharing a route still report different
        // names.
        this.eventTracker.track(new TrackedEvent(AnalyticsProvider.get(AnalyticsModule.Companion), AnalyticsEventFactory.create("image_widget", this.parameters.analytics.name, this.imageUrl, null)));
        this.navigator.navigate(this.route, this.navigationArgs);
        return E_2.a;
    }
}
