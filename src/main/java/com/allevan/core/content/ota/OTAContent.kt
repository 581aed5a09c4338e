package com.allevan.core.content.ota

import com.allevan.core.content.manager.Content
import com.allevan.core.content.recipe.ContentRecipeKey
import kotlinx.serialization.Serializable

/**
 * Content offered over the air, by its id: its version, the parts it holds ([recipes]) and the
 * secret of its archive.
 */
@Serializable
data class OTAContent(val id: String, val schema: Int, val version: Int, val revision: Int, val recipes: Set<String> = emptySet(), val secret: String) {
    fun toContent() = Content(schema, version, revision, recipes.mapTo(LinkedHashSet(), ::ContentRecipeKey))

    // The secret is left out of the string form, as ContentArchive's is.
    override fun toString() = "OTAContent(id=$id)"
}
