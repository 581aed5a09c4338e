/* Stand-in: a Play Services measurement flag set; unset flags keep their defaults. */
package com.google.android.gms.internal.measurement;

public interface x4_2 {
    default boolean b() {
        return false;
    }

    default boolean v() {
        return false;
    }

    default long E() {
        return 0L;
    }

    default boolean z() {
        return false;
    }
}
