/*
 * An immutable analytics event for adding an item, holding the screen name, item id and item name.
 * send builds a three-entry parameter map keyed by the screen, item-id and item-name keys and logs
 * it through the given provider under the fixed event name my_activities/add. equals, hashCode and
 * toString compare, hash and print instances by these three fields.
 */
package app.myactivities;

import Je.n_2;

import Ke.I_2;

import Xe.m_2;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventName;
import analytics.AnalyticsKey;
import analytics.ItemAnalyticsKeys;
import analytics.provider.AnalyticsProvider;
import analytics.screen.AnalyticsKeys;

import java.util.Map;

public final class AddToMyActivitiesAnalytics implements AnalyticsEvent {

    public final String screenName;
    public final long itemId;
    public final String itemName;

    /**
     * Arguments come in the order id, screen name, item name, which differs from the field order
     * and the toString order, so callers must not swap the two strings.
     */
    public AddToMyActivitiesAnalytics(long itemId, String screenName, String itemName) {
        this.screenName = screenName;
        this.itemId = itemId;
        this.itemName = itemName;
    }

    @Override
    public void send(AnalyticsProvider analyticsProvider) {
        AnalyticsKey.Companion keys = AnalyticsKey.Companion;
        // String.valueOf makes every parameter value a string; for example itemId 42 is sent as
        // "42".
        final Map params = I_2.q(new n_2[]{
                new n_2<>(AnalyticsKeys.screenKey(events.ParameterKey.Companion), screenName),
                new n_2<>(ItemAnalyticsKeys.itemId(keys), String.valueOf(itemId)),
                new n_2<>(ItemAnalyticsKeys.itemName(keys), itemName)
        });

        AnalyticsEventName.Companion.getClass();
        AnalyticsEventName name = new AnalyticsEventName("my_activities/add");

        analyticsProvider.logEvent(name, params);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof AddToMyActivitiesAnalytics other))
            return false;

        if (!m_2.a(this.screenName, other.screenName))
            return false;
        if (this.itemId != other.itemId)
            return false;
        if (!m_2.a(this.itemName, other.itemName))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // screenName.hashCode() and itemName.hashCode() are called directly, so both names must be
        // non-null or hashCode throws a NullPointerException.
        int result = screenName.hashCode();
        // The screen name's hash is multiplied by 31 and combined with itemId through B0.I_2.b,
        // and itemName's hash is then added.
        result = B0.I_2.b(itemId, result * 31, 31);
        result = result + itemName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AddToMyActivitiesAnalytics(screenName=" + screenName + ", itemId=" + itemId + ", itemName=" + itemName + ")";
    }
}
