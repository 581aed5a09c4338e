/* Kotlin access to the app container. */
package di

import app.locale.LocaleManager
import app.settings.CommonUtils
import binding.BindingArgs
import binding.BindingResolver

fun appContainer(): LocaleManager = CommonUtils.getApp()

/** The instance bound to T under [tag]. */
inline fun <reified T : Any> DIContainer.get(tag: Any = Unit, vararg args: Any?): T =
    BindingResolver.resolve(get(T::class, tag, BindingArgs(*args))) as T

/** The instance bound to T, looked up on first use. */
inline fun <reified T : Any> DIContainer.inject(tag: Any = Unit): Lazy<T> = lazy { get<T>(tag) }
