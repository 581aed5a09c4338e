/* Stand-in: androidx.compose.ui.Modifier under its half-renamed name. */
package d0;

public interface Modifier extends androidx.compose.ui.Modifier {
}
