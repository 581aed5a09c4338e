/*
 * Holds a serializable, ordered list of content states whose last entry is the current state; it
 * starts with one Created state at timestamp zero and acts as its own Recipe serializer.
 */
package com.allevan.core.content.manager

import com.allevan.core.content.recipe.ContentRecipeKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.Recipe

@Serializable
internal class StateHistory(
    @SerialName("_states")
    val states: List<State> = listOf(State.Created(timestamp = 0)),
) : Recipe<StateHistory> {

    override val serializer: KSerializer<StateHistory>
        get() = serializer()

    val currentState
        get() = states.last()

    /**
     * Returns the recipe keys of the earliest Processed state, not the latest one, or null when no
     * Processed state has been recorded.
     */
    fun getProcessedKeys(): Set<ContentRecipeKey>? {
        return states
            .filterIsInstance<State.Processed>()
            .firstOrNull()
            ?.recipeKeys
    }
}
