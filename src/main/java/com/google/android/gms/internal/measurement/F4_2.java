/* Stand-in: the supplier of one Play Services measurement flag set. */
package com.google.android.gms.internal.measurement;

public final class F4_2 {
    public static final F4_2 y = new F4_2();
    private final E4_2 flags = new E4_2() {
    };

    public Object get() {
        return flags;
    }
}
