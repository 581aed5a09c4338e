/*
 * A no-argument Kotlin function holding the timeline fragment; each invoke returns whatever
 * fragment.host.G() yields.
 */
package timeline;

import com.allevan.event.scheduleItem.ui.timeline.TimelineFragment;

import kotlin.jvm.functions.Function0;

public final class TimelineFirstValueSupplier implements Function0 {

    public final TimelineFragment fragment;

    public TimelineFirstValueSupplier(final TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Reads fragment.host at call time rather than caching it when constructed.
        return fragment.host.G();
    }
}
