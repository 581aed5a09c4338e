/* Stand-in: kotlin.jvm.internal.Reflection under a renamed name, factory being Xe.H_2.a. */
package jvm;

public final class Reflection {
    public static final Xe.I_2 factory = Xe.H_2.a;

    private Reflection() {
    }
}
