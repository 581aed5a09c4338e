/*
 * Stand-in for the identity SDK's Gson setup (the SDK is not served on Maven Central): Gson with the
 * SDK's exclusion of fields marked @MarkerAnnotation.
 */
package app.json

import com.google.gson.FieldNamingPolicy
import com.google.gson.LongSerializationPolicy
import com.google.gson.internal.Excluder
import lightbox.handlers.AnnotatedFieldFilter

object GsonFactory {
    /** [mask] is Kotlin's default-argument mask: every setting but [serializeNulls] stays at its default. */
    @JvmStatic
    fun create(@Suppress("UNUSED_PARAMETER") mask: Int, serializeNulls: Boolean): H7.j =
        H7.j(
            Excluder.DEFAULT.withExclusionStrategy(AnnotatedFieldFilter(), true, true),
            FieldNamingPolicy.IDENTITY, emptyMap<java.lang.reflect.Type, Any>(), serializeNulls, true, false,
            LongSerializationPolicy.DEFAULT, emptyList(), emptyList(), emptyList(),
        )
}
