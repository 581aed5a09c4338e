package recipe

import kotlinx.serialization.KSerializer

/**
 * Data decoded from the app's content, which knows its own serializer. The content's classes name
 * the serializer in four ways; each name gives the one its class overrides.
 */
interface Recipe<T> {
    fun dataSerializer(): KSerializer<T> = typeSerializer()

    fun typeSerializer(): KSerializer<T> = selfSerializer()

    fun selfSerializer(): KSerializer<T> = serializer()

    fun serializer(): KSerializer<T> = throw UnsupportedOperationException("${javaClass.name} names no serializer")

    companion object
}
