/* Stand-in: kotlin.jvm.internal.Reflection under its obfuscated name, a being its factory. */
package Xe;

public final class H_2 {
    public static final I_2 a = new I_2();

    private H_2() {
    }
}
