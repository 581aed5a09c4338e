/*
 * Stand-in: kotlin.jvm.internal.Reflection under a readable name in the obfuscated package; factory
 * is the same ReflectionFactory as H_2.a.
 */
package Xe;

public final class Reflection {
    public static final I_2 factory = H_2.a;

    private Reflection() {
    }
}
