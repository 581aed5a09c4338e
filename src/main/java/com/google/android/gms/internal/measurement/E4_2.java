/* Stand-in: a Play Services measurement flag set; unset flags keep their defaults. */
package com.google.android.gms.internal.measurement;

public interface E4_2 {
    default boolean a() {
        return false;
    }
}
