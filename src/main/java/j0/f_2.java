/*
 * Stand-in: androidx.compose.ui.geometry.Size under its obfuscated name, e being width and b
 * height of a packed size (the high and the low float, as Size unpacks them).
 */
package j0;

public final class f_2 {
    private f_2() {
    }

    public static float e(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }
}
