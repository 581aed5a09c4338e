/*
 * Lazy initializer that builds the event name "screen_view"; AnalyticsKeys wraps it so the name is
 * created only once.
 */
package analytics.screen;

import events.EventName;
import kotlin.jvm.functions.Function0;

public final class ScreenViewEventFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new EventName("screen_view");
    }
}
