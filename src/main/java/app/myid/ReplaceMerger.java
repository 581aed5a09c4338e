/*
 * Merge function for the swid property that ignores both the config and the existing value and
 * returns the incoming one.
 */
package app.myid;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.settings.AppConfig;

// Keeps the new value over the stored one.
public final class ReplaceMerger implements Function3 {

    public static final ReplaceMerger INSTANCE = new ReplaceMerger();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a non-null AppConfig; anything else throws before the return.
        Intrinsics.checkNotNullParameter((AppConfig) obj, "<unused var>");
        return obj3;
    }
}
