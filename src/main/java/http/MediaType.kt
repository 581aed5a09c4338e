/* Stand-in: okhttp3.MediaType under a readable name, over the real one. */
package http

import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class MediaType private constructor(@JvmField val mediaType: okhttp3.MediaType) {
    companion object {
        /** type/subtype, as okhttp3.MediaType reads it. */
        @JvmField
        val typePattern: Pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)")

        fun parse(value: String): MediaType? = value.toMediaTypeOrNull()?.let(::MediaType)
    }
}
