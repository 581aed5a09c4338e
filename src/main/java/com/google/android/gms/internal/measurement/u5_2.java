/* Stand-in: a Play Services measurement flag set; unset flags keep their defaults. */
package com.google.android.gms.internal.measurement;

public interface u5_2 {
    default boolean e() {
        return false;
    }
}
