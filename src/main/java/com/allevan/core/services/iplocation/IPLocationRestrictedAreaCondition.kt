/*
 * The content's condition on where the device is, by its IP address: {"latitude", "longitude",
 * "radius" (metres)} holds while the IP location lies within that circle. It does not hold while
 * the location is unknown (not looked up yet, or the IP-location server could not tell).
 */
package com.allevan.core.services.iplocation

import android.location.Location
import com.allevan.core.conditions.ConditionInfo
import condition.Condition
import di.appContainer
import di.get
import iplocation.IPLocationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import recipe.Recipe

class IPLocationRestrictedAreaCondition(private val provider: IPLocationProvider) : Condition {
    override fun parseParameters(conditionParameters: JsonElement): Recipe<*> =
        appContainer().get<Json>().decodeFromJsonElement(IPLocationRestrictedAreaConditionData.serializer(), conditionParameters)

    override fun isSatisfied(parameter: Recipe<*>): Boolean = check(provider.location.value, parameter as IPLocationRestrictedAreaConditionData)

    override fun observeSatisfied(parameter: Recipe<*>): Flow<Boolean> = checkWithFlow(parameter as IPLocationRestrictedAreaConditionData)

    /** The check again whenever a lookup ends. */
    @Suppress("UNCHECKED_CAST")
    fun checkWithFlow(data: IPLocationRestrictedAreaConditionData): Flow<Boolean> =
        combine(provider.lookedUp, provider.location, CheckWithFlowContinuation(this, data, null) as suspend (Boolean, IPLocation?) -> Boolean)

    @Serializable
    data class IPLocationRestrictedAreaConditionData(val latitude: Double, val longitude: Double, val radius: Double) :
        Recipe<IPLocationRestrictedAreaConditionData> {
        override fun dataSerializer(): KSerializer<IPLocationRestrictedAreaConditionData> = serializer()
    }

    companion object {
        @JvmField
        val KEY = ConditionInfo.Key("IPLocationRestrictedArea")

        @JvmStatic
        fun check(location: IPLocation?, data: IPLocationRestrictedAreaConditionData): Boolean {
            if (location == null) return false
            val distance = FloatArray(1)
            Location.distanceBetween(location.latitude, location.longitude, data.latitude, data.longitude, distance)
            return distance[0] <= data.radius
        }
    }
}
