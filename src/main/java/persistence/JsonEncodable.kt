package persistence

import kotlinx.serialization.KSerializer

/** A value saved as JSON, with the serializer it is encoded with. */
interface JsonEncodable<T> {
    fun serializer(): KSerializer<T>
}
