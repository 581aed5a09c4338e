/* The app container as the performers feature names it (see di.DIContainer, which implements it). */
package container;

import binding.BindingArgs;
import di.Lookup;
import kotlin.reflect.KClass;

public interface DiContainer {
    Lookup get(KClass<?> type, Object tag, BindingArgs args);

    /** A lookup with arguments under their other name. */
    Lookup get(KClass<?> type, Object tag, registration.Parameters args);
}
