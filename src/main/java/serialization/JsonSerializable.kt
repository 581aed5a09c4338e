package serialization

import kotlinx.serialization.KSerializer

/** Data that knows its own serializer, as the widgets' parameters name it. */
interface JsonSerializable<T> {
    fun kSerializer(): KSerializer<T>
}
