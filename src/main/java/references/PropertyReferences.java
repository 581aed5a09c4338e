package references;

import Xe.I_2;
import Xe.y_2;

/** Builds the property reference of a delegated property, as the Kotlin compiler does. */
public final class PropertyReferences {
    private PropertyReferences() {
    }

    public static <T> T create(Class<?> owner, String name, String signature, int flags, I_2 factory) {
        return factory.g(new y_2(owner, name, signature, flags));
    }
}
