/*
 * Builds one screen-view analytics event. The constructor copies the caller's parameter map into a
 * mutable map. registerWith adds the screen's id and name under keys from AnalyticsKeys, then
 * hands the map to the tracker under the lazily built screen-view event name.
 */
package analytics.screen;

import events.AnalyticsEvent;
import events.EventName;
import events.ParameterKey;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import screens.Screen;
import tracking.Tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class ScreenViewEvent implements AnalyticsEvent {
    public final Screen screen;
    public final LinkedHashMap parameters;

    public ScreenViewEvent(Screen screen, Map<ParameterKey, String> parameters) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.screen = screen;
        // toMutableMap returns a new map, so the screen entries added later never touch the
        // caller's map.
        this.parameters = (LinkedHashMap) MapsKt.toMutableMap(parameters);
    }

    @Override
    public final void registerWith(Tracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "provider");
        LinkedHashMap linkedHashMap = this.parameters;
        // put overwrites any entry the caller passed under the same key, so the screen id and name
        // always win; a second registerWith call simply rewrites the same two entries.
        linkedHashMap.put(AnalyticsKeys.screenKey(ParameterKey.Companion), this.screen.id);
        linkedHashMap.put((ParameterKey) AnalyticsKeys.screenNameKey.getValue(), this.screen.name);
        Intrinsics.checkNotNullParameter(EventName.Companion, "<this>");
        tracker.track((EventName) AnalyticsKeys.screenViewEvent.getValue(), linkedHashMap);
    }
}
