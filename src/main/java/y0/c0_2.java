/*
 * Stand-in: androidx.compose.ui.layout.ScaleFactor under its obfuscated name: a being
 * ScaleFactor.Unspecified, packed (two NaN floats, as ScaleFactor packs it); b a static field read
 * only to initialise the class.
 */
package y0;

public final class c0_2 {
    public static final long a = 0x7fc000007fc00000L;
    public static final int b = 0;

    private c0_2() {
    }
}
