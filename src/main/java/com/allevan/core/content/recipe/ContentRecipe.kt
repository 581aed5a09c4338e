package com.allevan.core.content.recipe

import java.io.File
import kotlinx.serialization.Serializable

/** The name of a recipe: the file or directory of a content that it owns (e.g. "event"). */
@Serializable
data class ContentRecipeKey(val name: String)

/**
 * One part of the app's content (its event data, translations or core configuration), which the
 * content manager runs on each content that holds it.
 */
interface ContentRecipe {
    val key: ContentRecipeKey

    /** Reads its part of a content that was fetched into [directory]; throws when it can't be used. */
    suspend fun process(directory: File)

    /** Takes up its part once the content executor has made it the app's current content. */
    suspend fun apply()
}

/** A recipe that goes back to the content that came with the app when an applied content lacks its part. */
interface Resettable {
    fun reset()
}
