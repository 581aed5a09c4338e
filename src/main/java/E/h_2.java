/*
 * Stand-in: androidx.compose.foundation.layout.ColumnKt under its obfuscated name, a being
 * columnMeasurePolicy(Top, Start).
 */
package E;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class h_2 {
    private h_2() {
    }

    /** columnMeasurePolicy(Arrangement.Top, Alignment.Start) */
    public static j a(Composer composer) {
        return new j(ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), composer, 0));
    }
}
