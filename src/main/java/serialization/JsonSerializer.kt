/*
 * Routes JSON decoding and encoding through one shared Json configuration, with the caller
 * supplying each type's serializer.
 */
package serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** Reads and writes JSON text with the app's Json. */
open class JsonSerializer(private val format: Json) {
    /**
     * Malformed or mismatched text throws a SerializationException.
     */
    fun <T> decode(deserializer: DeserializationStrategy<T>, text: String): T = format.decodeFromString(deserializer, text)

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = format.encodeToString(serializer, value)
}
