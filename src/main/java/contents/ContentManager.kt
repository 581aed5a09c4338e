package contents

import com.allevan.core.content.manager.Content
import com.allevan.core.content.recipe.ContentRecipe
import kotlinx.coroutines.flow.StateFlow
import settings.PreferenceStore

/**
 * The app's content engine: the recipes it runs, the contents kept for a project, and the
 * processing and applying of one content. Its content state's preferences are a part of it.
 */
interface ContentManager : PreferenceStore {
    fun resolve(project: String): Content

    fun finalize()

    fun register(recipe: ContentRecipe)

    fun getContents(project: String): Set<Content>

    fun resolveCurrent(): Content?

    fun getProjectFlow(): StateFlow<String?>

    fun getRecipeNames(): Set<String>

    suspend fun apply(content: Content, forceApply: Boolean): Content

    suspend fun process(content: Content, forceProcess: Boolean): Content
}
