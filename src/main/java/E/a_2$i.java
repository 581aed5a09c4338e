/*
 * Stand-in: androidx.compose.foundation.layout.Arrangement.Vertical under its obfuscated name
 * (a_2$i, the nested class's binary name). Vertical arrangements are made by the library, so this
 * one passes arrange to one.
 */
package E;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;

public final class a_2$i implements Arrangement.Vertical {
    private final Arrangement.Vertical arrangement;

    a_2$i(Arrangement.Vertical arrangement) {
        this.arrangement = arrangement;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        arrangement.arrange(density, totalSize, sizes, outPositions);
    }
}
