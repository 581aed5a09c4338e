/* Stand-in: the supplier of one Play Services measurement flag set. */
package com.google.android.gms.internal.measurement;

public final class M4_2 {
    public static final M4_2 y = new M4_2();
    private final P4_2 flags = new P4_2() {
    };

    public Object get() {
        return flags;
    }
}
