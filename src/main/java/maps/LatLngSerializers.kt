/* LatLng and LatLngBounds in layout data that is kept as JSON: [latitude, longitude], [southwest, northeast]. */
package maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A LatLng is encoded as a two-number list, for example LatLng(48.1, 11.5) becomes [48.1, 11.5].
 * Decoding reads indexes 0 and 1, so a shorter list throws and extra numbers are ignored.
 */
object LatLngSerializer : KSerializer<LatLng> {
    private val list = ListSerializer(Double.serializer())
    /**
     * The list's descriptor is reused, so the schema is a plain list of doubles, not a named
     * class.
     */
    override val descriptor = list.descriptor

    override fun serialize(encoder: Encoder, value: LatLng) = list.serialize(encoder, listOf(value.latitude, value.longitude))

    override fun deserialize(decoder: Decoder) = list.deserialize(decoder).let { LatLng(it[0], it[1]) }
}

/**
 * This nests LatLngSerializer, so bounds become [[swLat, swLng], [neLat, neLng]]. On decoding, the
 * first pair is the southwest corner and the second the northeast corner.
 */
object LatLngBoundsSerializer : KSerializer<LatLngBounds> {
    private val list = ListSerializer(LatLngSerializer)
    override val descriptor = list.descriptor

    override fun serialize(encoder: Encoder, value: LatLngBounds) = list.serialize(encoder, listOf(value.southwest, value.northeast))

    override fun deserialize(decoder: Decoder) = list.deserialize(decoder).let { LatLngBounds(it[0], it[1]) }
}
