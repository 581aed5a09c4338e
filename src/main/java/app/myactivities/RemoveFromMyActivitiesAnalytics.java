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

public final class RemoveFromMyActivitiesAnalytics implements AnalyticsEvent {

    public final String screenName;
    public final long itemId;
    public final String itemName;

    public RemoveFromMyActivitiesAnalytics(long itemId, String screenName, String itemName) {
        this.screenName = screenName;
        this.itemId = itemId;
        this.itemName = itemName;
    }

    @Override
    public void send(AnalyticsProvider analyticsProvider) {
        AnalyticsKey.Companion keys = AnalyticsKey.Companion;
        final Map params = I_2.q(new n_2[]{
                new n_2<>(AnalyticsKeys.screenKey(events.ParameterKey.Companion), screenName),
                new n_2<>(ItemAnalyticsKeys.itemId(keys), String.valueOf(itemId)),
                new n_2<>(ItemAnalyticsKeys.itemName(keys), itemName)
        });

        AnalyticsEventName.Companion.getClass();
        AnalyticsEventName name = new AnalyticsEventName("my_activities/remove");

        analyticsProvider.logEvent(name, params);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof RemoveFromMyActivitiesAnalytics other))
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
        int result = screenName.hashCode();
        result = B0.I_2.b(itemId, result * 31, 31);
        result = result + itemName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RemoveFromMyActivitiesAnalytics(screenName=" + screenName + ", itemId=" + itemId + ", itemName=" + itemName + ")";
    }
}
