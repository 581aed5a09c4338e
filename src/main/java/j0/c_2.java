/*
 * Stand-in: androidx.compose.ui.geometry.Offset under its obfuscated name, d being x and e y of a
 * packed offset (the high and the low float, as Offset unpacks them).
 */
package j0;

public final class c_2 {
    private c_2() {
    }

    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }
}
