package condition

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonElement
import recipe.Recipe

/** A condition that content can put on what it shows; bound in the container under its key. */
interface Condition {
    fun parseParameters(conditionParameters: JsonElement): Recipe<*>

    fun isSatisfied(parameter: Recipe<*>): Boolean

    fun observeSatisfied(parameter: Recipe<*>): Flow<Boolean>
}
