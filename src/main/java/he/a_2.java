/*
 * The app container under its obfuscated name, as the context that colour resolution takes
 * (app.color.ColorResolver, theme.ColorResolver); di.DIContainer is one. g is its get.
 */
package he;

import binding.BindingArgs;
import di.Lookup;
import kotlin.reflect.KClass;

public interface a_2 {
    /** get */
    Lookup g(KClass<?> type, Object tag, BindingArgs args);
}
