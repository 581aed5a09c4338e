/* Stand-in: the supplier of one Play Services measurement flag set. */
package com.google.android.gms.internal.measurement;

public final class w5_2 {
    public static final w5_2 y = new w5_2();
    private final u5_2 flags = new u5_2() {
    };

    public Object get() {
        return flags;
    }
}
