/* Stand-in: the supplier of one Play Services measurement flag set. */
package com.google.android.gms.internal.measurement;

public final class z4_2 {
    public static final z4_2 y = new z4_2();
    private final y4_2 flags = new y4_2() {
    };

    public Object get() {
        return flags;
    }
}
