/*
 * Index-selected one-argument callback. Index 0 sets SemanticsProperties.n to Unit on a semantics
 * receiver, while every other index accepts a timeline item and does nothing further with it.
 */
package unnamed;

import G0.SemanticsProperties;
import G0.SemanticsPropertyReceiver;

import Je.Unit;

import We.Function1;

import Xe.Intrinsics;

public final class SemanticsAction implements Function1 {
    public final int index;

    public SemanticsAction(int index) {
        this.index=index;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.index) {
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
                Intrinsics.e(receiver, "$this$semantics");
                receiver.set(SemanticsProperties.n, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                // A non-null argument of another type fails the cast with ClassCastException
                // before Intrinsics.e runs.
                Intrinsics.e((com.allevan.event.scheduleItem.ui.timeline.Timeline.Item) p1, "it");
                return Unit.INSTANCE;
            }
        }
    }
}
