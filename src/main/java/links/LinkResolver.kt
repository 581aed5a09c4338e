package links

import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.route.Route
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/** The route links (Route JSON) that open the event's screens. */
class LinkResolver(private val json: Json) {
    fun push(key: FeatureKey, params: JsonObject): String = json.encodeToString(Route.serializer(), Route.Push(FeatureInfo(key, params)))
}
