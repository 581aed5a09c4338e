package com.allevan.core.content.manager

import com.allevan.core.content.recipe.ContentRecipeKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a content is on its way into the app, and since when (its [timestamp], in milliseconds):
 * created, opened, processed by its recipes ([Processed.recipeKeys]), applied and cleaned, or
 * failed at a step (what app.supplier's serializers name; the content engine's StateHistory).
 */
@Serializable
sealed class State {
    abstract val timestamp: Long

    @Serializable @SerialName("created") data class Created(override val timestamp: Long) : State()
    @Serializable @SerialName("opening") data class Opening(override val timestamp: Long) : State()
    @Serializable @SerialName("opened") data class Opened(override val timestamp: Long) : State()
    @Serializable @SerialName("openingFailed") data class OpeningFailed(override val timestamp: Long, val error: String) : State()
    @Serializable @SerialName("processing") data class Processing(override val timestamp: Long) : State()
    @Serializable @SerialName("processed") data class Processed(override val timestamp: Long, val recipeKeys: Set<ContentRecipeKey>) : State()
    @Serializable @SerialName("processingFailed") data class ProcessingFailed(override val timestamp: Long, val error: String) : State()
    @Serializable @SerialName("applying") data class Applying(override val timestamp: Long) : State()
    @Serializable @SerialName("applied") data class Applied(override val timestamp: Long) : State()
    @Serializable @SerialName("applyingFailed") data class ApplyingFailed(override val timestamp: Long, val error: String) : State()
    @Serializable @SerialName("cleaned") data class Cleaned(override val timestamp: Long) : State()
}
