/* The app container under its obfuscated name: g is get, i the log (di.DIContainer implements both). */
package le;

import binding.BindingArgs;

import di.Lookup;

import kotlin.reflect.KClass;

import logging.Logger;

public interface c_2 {
    Lookup g(KClass<?> type, Object tag, BindingArgs args);

    Logger i();
}
