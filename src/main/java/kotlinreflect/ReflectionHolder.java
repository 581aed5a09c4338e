/* Stand-in: kotlin.jvm.internal.Reflection under a renamed name; factory is the same ReflectionFactory as Xe.H_2.a. */
package kotlinreflect;

public final class ReflectionHolder {
    public static final Xe.I_2 factory = Xe.H_2.a;

    private ReflectionHolder() {
    }
}
