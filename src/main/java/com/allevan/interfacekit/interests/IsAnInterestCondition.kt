/*
 * A condition that holds while the store of followed interests contains the id decoded from its
 * params. isSatisfied checks the store once; observeSatisfied follows the store's keys and maps
 * each emission through InterestConditionFlowMapper.
 */
package com.allevan.interfacekit.interests

import com.allevan.core.conditions.ConditionInfo
import condition.Condition
import interests.filter.InterestConditionFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import recipe.Recipe
import store.KeyedStore

/** Holds while the user follows the interest its params name. */
class IsAnInterestCondition(private val interests: KeyedStore<String>, private val json: Json) : Condition {
    @Serializable
    data class InterestData(val id: String) : Recipe<InterestData> {
        override fun dataSerializer() = serializer()
    }

    /**
     * The params must be a JSON object with an "id" string; otherwise decoding throws.
     */
    override fun parseParameters(conditionParameters: JsonElement): Recipe<*> = json.decodeFromJsonElement(InterestData.serializer(), conditionParameters)

    /**
     * Expects the InterestData that parseParameters returned; any other Recipe fails the cast.
     */
    override fun isSatisfied(parameter: Recipe<*>): Boolean = (parameter as InterestData).id in interests.all()

    override fun observeSatisfied(parameter: Recipe<*>): Flow<Boolean> = flow {
        interests.observeKeys().collect(InterestConditionFlowMapper(this, parameter as InterestData))
    }

    companion object {
        @JvmField
        val KEY = ConditionInfo.Key("InterfaceKit.IsAnInterest")

        /** The tag of the store of the interests the user follows. */
        const val INTERESTS = "Interests"
    }
}
