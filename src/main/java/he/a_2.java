/*
 * The app container under its obfuscated name, as the context that colour resolution takes
 * (app.color.ColorResolver); di.DIContainer is one. g is its get.
 */
package he;

import binding.BindingArgs;
import di.DIContainer;
import di.Lookup;
import kotlin.reflect.KClass;

public interface a_2 {
    /** get */
    default Lookup g(KClass<?> type, Object tag, BindingArgs args) {
        return ((DIContainer) this).get(type, tag, args);
    }
}
