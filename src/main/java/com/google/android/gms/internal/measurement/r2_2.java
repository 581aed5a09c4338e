/* Stand-in: a Play Services measurement class whose static field is read only to initialise it. */
package com.google.android.gms.internal.measurement;

public final class r2_2 {
    public static final Object g = new Object();

    private r2_2() {
    }
}
