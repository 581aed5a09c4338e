/*
 * Builds a MembershipPropertySetter that stores MembershipInfo values under the given key and
 * container.
 */
package app.myid;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import localstorage.PropertyKey;
import localstorage.StorageContainer;

public final class MembershipInfoSetterFactory implements Function2 {

    /**
     * Holds no state, so a single shared instance is reused.
     */
    public static final MembershipInfoSetterFactory INSTANCE = new MembershipInfoSetterFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PropertyKey key = (PropertyKey) obj;
        StorageContainer container = (StorageContainer) obj2;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(container, "container");
        // Each call returns a new setter bound to this key and container.
        return new MembershipPropertySetter(container, key);
    }
}
