package app.palette

import app.palette.recipe.ColorRecipe
import app.palette.recipe.ColorRecipeOverride
import app.settings.CommonUtils
import com.allevan.interfacekit.color.Color
import di.get

/**
 * The colours that the content defines, by key: the colour recipe's, overridden by the recipe
 * override's. Both are read from the app container on first use.
 */
open class ColorRepository {
    private val colors: Map<String, Color> by lazy {
        val container = CommonUtils.getApp()
        container.get<ColorRecipe>("recipe").colors + container.get<ColorRecipeOverride>("recipeOverride").colors
    }

    /** The colour under the first of [keys] that the content defines. */
    fun find(keys: List<String>): Color? = keys.firstNotNullOfOrNull { colors[it] }
}
