package app.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * One stored value: read through its reader, written through its writer after its mapper has
 * merged the stored value with the new one (the mapper gets the container's AppConfig first).
 */
class LocalStorageProperty<T>(
    private val container: LocalStorageContainer,
    private val reader: Function0<*>,
    private val writer: Function1<Any?, *>,
    private val mapper: Function3<Any?, Any?, Any?, *>,
) {
    @Suppress("UNCHECKED_CAST")
    fun get(): T = reader.invoke() as T

    fun set(value: T) {
        writer.invoke(mapper.invoke(container.appConfig, get(), value))
    }

    fun save(value: T) = set(value)

    /** The value now and after each write to the container. */
    val flow: Flow<T>
        get() = container.changes.map { get() }.distinctUntilChanged()
}
