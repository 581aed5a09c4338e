package contents

import app.settings.ContentKeyFormatter
import com.allevan.core.content.manager.Content
import com.allevan.core.content.manager.ContentException
import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.recipe.ContentConfig

/** Picks among the contents that the app keeps for a project. */
class ContentResolver {
    /** The content that the project runs on: the pending one, else the latest, else the newest that the recipes can run. */
    fun resolve(contents: Set<Content>, recipes: Set<ContentRecipe>, project: String, pending: Content?, latest: Content?): Content =
        pending ?: latest ?: getContents(contents, recipes.mapTo(HashSet()) { it.key }, project).maxOrNull()
            ?: throw ContentException("No content for $project")

    /** The contents whose parts all have a recipe among [recipeKeys]. */
    fun getContents(contents: Set<Content>, recipeKeys: Set<ContentRecipeKey>, project: String): Set<Content> =
        contents.filterTo(LinkedHashSet()) { recipeKeys.containsAll(it.recipeKeys()) }

    fun getRecipeNames(currentProject: String?, contents: Set<Content>): Set<String> =
        contents.flatMapTo(LinkedHashSet()) { content -> content.recipeKeys().map { it.name } }

    /**
     * The contents older than the latest one, but for the newest [ContentConfig.keepPrevious] of them;
     * neither the pending nor the latest content is outdated.
     */
    fun getOutdated(contents: Set<Content>, recipes: Set<ContentRecipe>, pending: Content?, latest: Content?, contentConfig: ContentConfig): List<Content> =
        contents.filter { it != pending && latest != null && it < latest }.sortedDescending().drop(contentConfig.keepPrevious)

    fun toNames(contents: Set<Content>): Set<String> = contents.mapTo(LinkedHashSet(), ContentKeyFormatter::formatContentKey)
}
