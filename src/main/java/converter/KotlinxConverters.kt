package converter

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/** How Retrofit bodies are read and written with kotlinx.serialization. */
object KotlinxConverters {
    /** Bodies as JSON text, through [json]. */
    class Converter(private val json: json.Json) {
        fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T = json.decode(loader, body.string())

        fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            json.encode(saver, value).toRequestBody(contentType)
    }
}
