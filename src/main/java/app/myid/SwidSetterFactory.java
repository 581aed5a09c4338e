/*
 * Builds a SwidPropertySetter that writes the swid value under a given key in a given container.
 */
package app.myid;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import localstorage.PropertyKey;
import localstorage.StorageContainer;

public final class SwidSetterFactory implements Function2 {

    /**
     * Holds no state, so one shared instance serves every delegate.
     */
    public static final SwidSetterFactory INSTANCE = new SwidSetterFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PropertyKey key = (PropertyKey) obj;
        StorageContainer container = (StorageContainer) obj2;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(container, "container");
        // Each call returns a new setter bound to this key and container pair.
        return new SwidPropertySetter(container, key);
    }
}
