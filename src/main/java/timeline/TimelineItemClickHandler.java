/*
 * Captures one timeline item together with a handler. Each invoke ignores its argument, passes the
 * captured item to the handler, and returns Unit, discarding whatever the handler returned.
 */
package timeline;

import com.allevan.event.scheduleItem.ui.timeline.TimelineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a click on a view to the handler with the bound item.
 */
public final class TimelineItemClickHandler implements Function1 {

    public final Function1 handler;
    public final TimelineFragment.Item item;

    public TimelineItemClickHandler(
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
