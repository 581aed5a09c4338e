/*
 * Handles a tap on a card: it routes to the item's onTap target through the navigator, then
 * records one analytics event for the tap. The navigator, source, tracker and screen name are
 * fixed at construction, so one instance serves every item of a collection.
 */
package app.cardcollection;

import Je.E_2;

import analytics.AnalyticsTracker;

import com.allevan.interfacekit.navigation.route.RouteNavigator;
import com.allevan.interfacekit.widgets.initializer.CardCollectionWidgetParameters;

import events.EventName;

import eventpayload.EventParameters;
import eventpayload.TrackedEvent;

import widgettypes.WidgetNames;

import java.util.LinkedHashMap;

public final class CardCollectionItemClickHandler implements We.l_2 {
    public final RouteNavigator navigator;
    public final U1.k_2 source;
    public final AnalyticsTracker analytics;
    public final String screenName;

    public CardCollectionItemClickHandler(RouteNavigator navigator, U1.k_2 source, AnalyticsTracker analytics, String screenName) {
        this.navigator = navigator;
        this.source = source;
        this.analytics = analytics;
        this.screenName = screenName;
    }

    @Override
    public final Object b(Object obj) {
        CardCollectionItem item = (CardCollectionItem) obj;
        Xe.m_2.e(item, "item");

        String str = item.onTap;
        // Navigation runs before tracking, so if navigate throws, no event is recorded for the
        // tap.
        this.navigator.navigate(this.source, str);
        Xe.m_2.e(EventName.Companion, "<this>");
        EventName eventName = new EventName("widget_collection/link_tap");
        WidgetNames.Companion.getClass();
        String widget = WidgetNames.cardCollection;
        CardCollectionWidgetParameters.Analytics itemAnalytics = item.analytics;
        // The event parameters combine the card collection widget name, the item's own analytics
        // id and name, and the name of the screen the collection sits on.
        LinkedHashMap parameters = EventParameters.build(widget, itemAnalytics.itemId, this.screenName, itemAnalytics.itemName);
        TrackedEvent trackedEvent = new TrackedEvent(eventName, parameters);
        this.analytics.track(trackedEvent);
        return E_2.a;
    }
}
