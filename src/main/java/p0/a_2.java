/* Stand-in: androidx.compose.ui.graphics.painter.Painter under its obfuscated name. */
package p0;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class a_2 extends Painter {
}
