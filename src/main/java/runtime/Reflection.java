/*
 * Stand-in: kotlin.jvm.internal.Reflection under a readable name, its factory's kotlinClass being
 * (also under its own name) getOrCreateKotlinClass (the class as a types.TypeToken, which the app container keys by its Java
 * class).
 */
package runtime;

import types.TypeToken;

public final class Reflection {
    public static final Factory factory = new Factory();

    private Reflection() {
    }

    public static final class Factory {
        private Factory() {
        }

        public <T> TypeToken<T> kotlinClass(Class<T> javaClass) {
            return new TypeToken<>(javaClass);
        }

        public <T> TypeToken<T> getOrCreateKotlinClass(Class<T> javaClass) {
            return kotlinClass(javaClass);
        }
    }
}
