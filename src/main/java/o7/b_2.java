/* registry.FeatureRegistry under its obfuscated name, a being register. */
package o7;

import com.allevan.interfacekit.navigation.feature.info.FeatureKey;

import kotlin.jvm.functions.Function2;

import registration.Registrar;
import registry.FeatureRegistry;

public final class b_2 {
    /**
     * No instances; only the static method is used.
     */
    private b_2() {
    }

    public static void a(je.b_2 registrar, FeatureKey key, Function2<?, ?, ?> factory) {
        // A registrar that is not a Registrar fails here with ClassCastException; the key and
        // factory pass through unchanged.
        FeatureRegistry.register((Registrar) registrar, key, factory);
    }
}
