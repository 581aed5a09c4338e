package app.settings

import kotlin.reflect.KProperty

/**
 * Makes a node's stored property: its key is the node's path and the property's name; the reader
 * and writer come from the factories, each called with (key, container); [defaultValue] is what
 * the readers fall back to, handed to them by their factories.
 */
open class LocalStoragePropertyDelegate<T>(
    private val readerFactory: Function2<*, *, *>,
    private val writerFactory: Function2<*, *, *>,
    val defaultValue: T?,
    private val mapper: Function3<*, *, *, *>,
) {
    fun getValue(node: LocalStorageNode, property: KProperty<*>): LocalStorageProperty<T> = getValue(node, property.name)

    @Suppress("UNCHECKED_CAST")
    fun getValue(node: LocalStorageNode, name: String): LocalStorageProperty<T> {
        val key = LocalStorageKey(node.getPath().child(name).value)
        val container = node.getContainer()
        return LocalStorageProperty(
            container,
            (readerFactory as Function2<Any?, Any?, Function0<*>>).invoke(key, container),
            (writerFactory as Function2<Any?, Any?, Function1<Any?, *>>).invoke(key, container),
            mapper as Function3<Any?, Any?, Any?, *>,
        )
    }
}
