package geomap

import com.allevan.maps.geomap.data.MapData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine a tap on a pin starts: onPinTap for its feature. */
class OnPinTapContinuation(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val feature: MapData.Feature,
    private val fragment: GeoMapFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.onPinTap(feature)
}
