/*
 * Stand-in: androidx.compose.ui.semantics.SemanticsModifierKt under its obfuscated name, a being
 * semantics(properties), which get the receiver as a G0.SemanticsPropertyReceiver; the result is a
 * d0.f_2, as Modifiers are under their obfuscated name. The properties may answer Unit under its
 * obfuscated name (Je.E_2).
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
    public static d0.f_2 a(Modifier modifier,
            Function1<? super SemanticsPropertyReceiver, ?> properties) {
        return d0.ModifierRef.of(SemanticsModifierKt.semantics(modifier, false, receiver -> {
            properties.invoke(SemanticsReceiverRef.of(receiver));
            return Unit.INSTANCE;
        }));
    }
}
