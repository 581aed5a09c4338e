/* Stand-in: the supplier of one Play Services measurement flag set. */
package com.google.android.gms.internal.measurement;

public final class u4_2 {
    public static final u4_2 y = new u4_2();
    private final x4_2 flags = new x4_2() {
    };

    public Object get() {
        return flags;
    }
}
