package recipe

import kotlinx.serialization.KSerializer

/** Data decoded from the app's content, which knows its own serializer. */
interface Recipe<T> {
    fun dataSerializer(): KSerializer<T>

    companion object
}
