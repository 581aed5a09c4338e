package com.allevan.core.content.manager

import com.allevan.core.content.archive.ContentArchive
import com.allevan.core.content.recipe.ContentRecipeKey
import kotlinx.serialization.Serializable

/**
 * One version of the app's content: the parts it holds ([recipes]) and, while it is being fetched,
 * its [archive]. A higher schema, version or revision, in that order, is newer.
 */
@Serializable
data class Content(
    @JvmField val schema: Int,
    @JvmField val version: Int,
    @JvmField val revision: Int,
    val recipes: Set<ContentRecipeKey> = emptySet(),
    val archive: ContentArchive? = null,
) : Comparable<Content> {
    fun recipeKeys(): Set<ContentRecipeKey> = recipes

    fun recipeKeysToProcess(): Set<ContentRecipeKey> = recipes

    override fun compareTo(other: Content) = compareValuesBy(this, other, { it.schema }, { it.version }, { it.revision })
}
