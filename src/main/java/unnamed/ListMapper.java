/*
 * Index-selected one-argument callback. Index 0 sets SemanticsProperties.n to Unit on a semantics
 * receiver, while every other index wraps a list in a ListAction.WidgetsChanged.
 */
package unnamed;

import G0.SemanticsProperties;
import G0.SemanticsPropertyReceiver;

import Je.Unit;

import We.Function1;

import Xe.Intrinsics;

import com.allevan.interfacekit.list.viewmodel.ListAction;

import java.util.List;

public final class ListMapper implements Function1 {
    public final int index;

    public ListMapper(int index){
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
                // Any index other than 0, including negative ones, reaches this branch and expects
                // a List.
                List list = (List) p1;
                Intrinsics.e(list, "it");
                return new ListAction.WidgetsChanged(list);
            }
        }
    }
}
