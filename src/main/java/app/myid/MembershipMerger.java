/*
 * Merge function for the membership property: always returns its third argument, the incoming
 * value, and discards the second.
 */
package app.myid;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.settings.AppConfig;

// Keeps the new value over the stored one.
public final class MembershipMerger implements Function3 {

    public static final MembershipMerger INSTANCE = new MembershipMerger();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Throws unless the first argument is a non-null AppConfig; the second argument is never
        // read.
        Intrinsics.checkNotNullParameter((AppConfig) obj, "<unused var>");
        return obj3;
    }
}
