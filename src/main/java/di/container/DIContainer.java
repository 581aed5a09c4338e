/* The app container under another name, resolve being its get (di.DIContainer implements it). */
package di.container;

import binding.BindingArgs;

import di.Lookup;

import kotlin.reflect.KClass;

public interface DIContainer {
    Lookup resolve(KClass<?> type, Object tag, BindingArgs args);
}
