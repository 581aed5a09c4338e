/* Stand-in: androidx.compose.ui.graphics.RectangleShapeKt under its obfuscated name, a being RectangleShape. */
package k0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class b0_2 {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private b0_2() {
    }
}
