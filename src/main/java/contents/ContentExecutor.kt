package contents

import com.allevan.core.content.manager.Content
import com.allevan.core.content.recipe.ContentRecipe

/** Does the content manager's work on the files of one content. */
interface ContentExecutor {
    /** Fetches the content's files, before its recipes process them. */
    suspend fun beforeProcess(content: Content)

    suspend fun processContent(content: Content, recipes: Set<ContentRecipe>): Content

    /** Makes the recipes' parts of the content the app's current content and has the recipes take them up. */
    suspend fun applyContent(content: Content, recipes: Set<ContentRecipe>): Content

    fun delete(content: Content)
}
