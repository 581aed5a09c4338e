package serialization

import kotlinx.serialization.KSerializer
import recipe.Recipe

/** Data that knows its own serializer, as the widgets' parameters name it: a Recipe. */
interface JsonSerializable<T> : Recipe<T> {
    fun kSerializer(): KSerializer<T>

    override fun selfSerializer(): KSerializer<T> = kSerializer()
}
