package serialization

import kotlinx.serialization.KSerializer

/** Data that knows its own serializer, as the registration responses name it. */
interface Recipe<T> {
    val serializer: KSerializer<T>
}
