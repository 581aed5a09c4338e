/*
 * Stand-in: androidx.compose.ui.semantics.SemanticsModifierKt under its obfuscated name, a being
 * semantics(properties), which get the receiver as a G0.SemanticsPropertyReceiver.
 */
package G0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    /** semantics(mergeDescendants = false, properties) */
    public static Modifier a(Modifier modifier,
            Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        return SemanticsModifierKt.semantics(modifier, false, receiver -> properties.invoke(SemanticsReceiverRef.of(receiver)));
    }
}
