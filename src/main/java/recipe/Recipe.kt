package recipe

import kotlinx.serialization.KSerializer

/**
 * Data decoded from the app's content, which knows its own serializer. The content's classes name
 * the serializer in three ways; each name gives the one its class overrides. (None is called
 * serializer(), which would hide the serializer of a class's companion.)
 */
interface Recipe<T> {
    fun dataSerializer(): KSerializer<T> = typeSerializer()

    fun typeSerializer(): KSerializer<T> = selfSerializer()

    fun selfSerializer(): KSerializer<T> = throw UnsupportedOperationException("${javaClass.name} names no serializer")

    companion object
}
