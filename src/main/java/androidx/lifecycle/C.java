/* Stand-in: androidx.lifecycle.ProcessLifecycleOwner under its obfuscated name, F being its instance. */
package androidx.lifecycle;

public final class C {
    public static final LifecycleOwner F = ProcessLifecycleOwner.get();

    private C() {
    }
}
