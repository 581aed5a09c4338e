/*
 * Builds a SwidProperty reader for a given key and container, rejecting null arguments.
 */
package app.myid;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import localstorage.PropertyKey;
import localstorage.StorageContainer;

public final class SwidFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PropertyKey key = (PropertyKey) obj;
        StorageContainer container = (StorageContainer) obj2;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(container, "container");
        // The null default means the reader yields null when nothing usable is stored.
        return new SwidProperty(container, key, null);
    }
}
