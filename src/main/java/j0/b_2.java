/*
 * Stand-in: androidx.compose.ui.geometry.MutableRect under its obfuscated name: a being left, b
 * top, c right and d bottom.
 */
package j0;

public final class b_2 {
    public float a;
    public float b;
    public float c;
    public float d;
}
