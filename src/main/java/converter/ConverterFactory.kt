/*
 * Gives Retrofit its body converters. Each one looks up a kotlinx serializer from the declared
 * Java type once, when Retrofit asks for it, and then hands every body to the shared Converter to
 * read or write.
 */
package converter

import http.MediaType
import java.lang.reflect.Type
import kotlinx.serialization.serializer
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** Retrofit's converters for bodies of [contentType], by [converter]. */
class ConverterFactory(private val contentType: MediaType?, private val converter: KotlinxConverters.Converter) : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val loader = serializer(type)
        return Converter<ResponseBody, Any?> { converter.fromResponseBody(loader, it) }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        val saver = serializer(type)
        // Only writing needs the content type; if it is null, the !! fails when a request body is
        // converted, not when the factory is built.
        return Converter<Any?, RequestBody> { converter.toRequestBody(contentType!!.mediaType, saver, it) }
    }
}
