package injection

import android.content.Context
import app.palette.recipe.ColorRecipeOverride
import binding.BindingArgs
import di.DIContainer
import di.get
import kotlinx.serialization.json.Json

/** Builds a content recipe's override for the app container; kind 3 is the colour recipe's. */
class RecipeOverrideFactory(private val kind: Int) : (DIContainer, BindingArgs) -> Any {
    override fun invoke(container: DIContainer, args: BindingArgs): Any = when (kind) {
        3 -> ColorRecipeOverride(container.get<Context>(), container.get<Json>())
        else -> throw IllegalArgumentException("No recipe override of kind $kind")
    }
}
