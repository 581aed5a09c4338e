/*
 * Semantics block that passes the stored text to SemanticsPropertiesKt.c as is, with no null
 * substitution, unlike ContentDescriptionSemantics.
 */
package unnamed;

import G0.SemanticsPropertiesKt;
import G0.SemanticsPropertyReceiver;

import Je.Unit;

import We.Function1;

import Xe.Intrinsics;

public final class ClearAndSetSemantics implements Function1 {
    public final String text;

    public ClearAndSetSemantics(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
        Intrinsics.e(receiver, "$this$clearAndSetSemantics");
        SemanticsPropertiesKt.c(receiver, this.text);
        // Returns Unit so the object fits a one-argument function type.
        return Unit.INSTANCE;
    }
}
