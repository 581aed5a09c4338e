/*
 * Builds a MembershipProperty reader bound to one key and storage container, rejecting null
 * arguments.
 */
package app.myid;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import localstorage.PropertyKey;
import localstorage.StorageContainer;

public final class MembershipInfoFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PropertyKey key = (PropertyKey) obj;
        StorageContainer container = (StorageContainer) obj2;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(container, "container");
        // Passing null as the default makes a missing or JSON-null entry read back as null.
        return new MembershipProperty(container, key, null);
    }
}
