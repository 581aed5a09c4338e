package com.allevan.core.content.manager

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a content archive is on its way into the app: created, opened, processed, applied and
 * cleaned, or failed at a step (only what app.supplier's serializers name; the content engine's).
 */
@Serializable
sealed class State {
    abstract val version: Int

    @Serializable @SerialName("created") data class Created(override val version: Int) : State()
    @Serializable @SerialName("opening") data class Opening(override val version: Int) : State()
    @Serializable @SerialName("opened") data class Opened(override val version: Int) : State()
    @Serializable @SerialName("openingFailed") data class OpeningFailed(override val version: Int, val error: String) : State()
    @Serializable @SerialName("processing") data class Processing(override val version: Int) : State()
    @Serializable @SerialName("processed") data class Processed(override val version: Int) : State()
    @Serializable @SerialName("processingFailed") data class ProcessingFailed(override val version: Int, val error: String) : State()
    @Serializable @SerialName("applying") data class Applying(override val version: Int) : State()
    @Serializable @SerialName("applied") data class Applied(override val version: Int) : State()
    @Serializable @SerialName("applyingFailed") data class ApplyingFailed(override val version: Int, val error: String) : State()
    @Serializable @SerialName("cleaned") data class Cleaned(override val version: Int) : State()
}
