/*
 * Semantics block that hands the stored description to SemanticsPropertiesKt.c, substituting an
 * empty string when the description is null.
 */
package unnamed;

import G0.SemanticsPropertiesKt;
import G0.SemanticsPropertyReceiver;

import Je.Unit;

import We.Function1;

import Xe.Intrinsics;

public final class ContentDescriptionSemantics implements Function1 {
    public final String description;

    public ContentDescriptionSemantics(String description) {
        this.description = description;
    }

    @Override
    public final Object invoke(Object p1) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
        Intrinsics.e(receiver, "$this$semantics");
        String str = this.description;
        // Because of this check, the object may be built with a missing description without that
        // call ever receiving null.
        if (str == null) {
            str = "";
        }
        SemanticsPropertiesKt.c(receiver, str);
        return Unit.INSTANCE;
    }
}
