package recipes

import android.content.Context
import app.palette.recipe.ColorRecipe
import binding.BindingArgs
import di.DIContainer
import di.get
import kotlinx.serialization.json.Json

/** Builds a content recipe for the app container; kind 1 is the colour recipe. */
class RecipeFactory(private val kind: Int) : (DIContainer, BindingArgs) -> Any {
    override fun invoke(container: DIContainer, args: BindingArgs): Any = when (kind) {
        1 -> ColorRecipe(container.get<Context>(), container.get<Json>())
        else -> throw IllegalArgumentException("No recipe of kind $kind")
    }
}
