/* Stand-in: androidx.compose.ui.graphics.Shape under its obfuscated name. */
package k0;

import androidx.compose.ui.graphics.Shape;

public interface g0_2 extends Shape {
}
