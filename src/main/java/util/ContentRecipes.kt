package util

import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.content.recipe.ContentRecipeKey

/** A copy of the registered recipes, which later registrations leave as it is. */
fun Set<ContentRecipe>.snapshot(): Set<ContentRecipe> = toSet()

/** The recipes that apply the parts named [keys] of a content. */
fun Set<ContentRecipe>.selectForApply(keys: Set<ContentRecipeKey>): Set<ContentRecipe> = filterTo(LinkedHashSet()) { it.key in keys }

/** The recipes that process the parts named [keys] of a content. */
fun Set<ContentRecipe>.selectForProcess(keys: Set<ContentRecipeKey>): Set<ContentRecipe> = filterTo(LinkedHashSet()) { it.key in keys }
