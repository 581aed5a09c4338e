/*
 * Wraps the timeline fragment in a no-argument Kotlin function that reads widthPixels from the
 * host's display metrics on every call and returns it boxed as an Integer.
 */
package timeline;

import com.allevan.event.scheduleItem.ui.timeline.TimelineFragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the display width in pixels.
 */
public final class TimelineWidthSupplier implements Function0 {

    public final TimelineFragment fragment;

    public TimelineWidthSupplier(final TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.host.getResources().getDisplayMetrics().widthPixels;
    }
}
