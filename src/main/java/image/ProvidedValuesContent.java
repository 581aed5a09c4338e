/*
 * Restart block for ImageLocalProviders.provideValues. When Compose recomposes that scope on its
 * own, invoke replays the call with the captured values, content and change flags. It copies the
 * values array so the replayed call gets its own array.
 */
package image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvidedValuesContent implements Function2 {
    public final Function2 content;
    public final int changed;
    public final ProvidedValue[] values;

    public ProvidedValuesContent(ProvidedValue[] values, Function2 content, int i) {
        this.values = values;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ProvidedValue[] values = this.values;
        ProvidedValue[] providedValues = Arrays.copyOf(values, values.length);
        Function2 content = this.content;

        // Sets the low bit on the stored flags before updateChangedFlags remaps them, the form
        // Compose uses for a restarted call; the Integer argument is never read.
        int r3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        ImageLocalProviders.provideValues(providedValues, content, composer, r3);
        return Unit.INSTANCE;
    }
}
