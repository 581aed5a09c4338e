/*
 * Pairs a handler with a fixed timeline item. On invoke the incoming argument is unused, the
 * stored item goes to the handler, and Unit is returned instead of the handler's result.
 */
package timeline;

import com.allevan.event.scheduleItem.ui.timeline.TimelineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a tap on a view to the handler with the bound item.
 */
public final class TimelineItemTapHandler implements Function1 {

    public final Function1 handler;
    public final TimelineFragment.Item item;

    public TimelineItemTapHandler(
            final Function1 handler,
            final TimelineFragment.Item item
    ) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public Object invoke(Object it) {
        handler.invoke(item);
        return Unit.INSTANCE;
    }

}
