/*
 * A condition on whether one performer is followed, with params decoded by the injected Json.
 * isSatisfied reads the followed-performers store once. observeSatisfied maps each key set the
 * store emits to the same membership test, so it updates as the user follows or unfollows.
 */
package com.allevan.event.performers.conditions

import com.allevan.core.conditions.ConditionInfo
import condition.Condition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import recipe.Recipe
import store.KeyedStore

/** Holds while the user follows the performer its params name. */
class IsInMyPerformersCondition(private val myPerformers: KeyedStore<String>, private val json: Json) : Condition {
    @Serializable
    data class Params(val performerId: String) : Recipe<Params> {
        override fun dataSerializer() = serializer()
    }

    override fun parseParameters(conditionParameters: JsonElement): Recipe<*> = json.decodeFromJsonElement(Params.serializer(), conditionParameters)

    /**
     * Both checks need the params that parseParameters produced; any other recipe fails the cast.
     */
    override fun isSatisfied(parameter: Recipe<*>): Boolean = (parameter as Params).performerId in myPerformers.all()

    override fun observeSatisfied(parameter: Recipe<*>): Flow<Boolean> = myPerformers.observeKeys().map { (parameter as Params).performerId in it }

    companion object {
        @JvmField
        val KEY = ConditionInfo.Key("Event.IsInMyPerformers")
    }
}
