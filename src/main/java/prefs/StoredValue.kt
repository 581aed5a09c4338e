/*
 * Keeps one setting in memory as a state flow, so reads skip the store and writes go to both.
 */
package prefs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import settings.SettingsRepository

/** One stored setting: read, written and watched. */
class StoredValue<T>(
    private val settings: SettingsRepository,
    private val key: String,
    private val default: T,
    private val parse: (String) -> T,
) {
    /**
     * Read once: a missing key gives the default.
     */
    private val state = MutableStateFlow(settings.getString(key)?.let(parse) ?: default)

    val flow: StateFlow<T> get() = state

    fun get(): T = state.value

    fun set(value: T) {
        // Written as toString(), the form parse must read back, e.g. 15 as "15".
        settings.putString(key, value.toString())
        state.value = value
    }
}
