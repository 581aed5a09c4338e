package com.allevan.interfacekit.counter

import com.allevan.interfacekit.filtering.FilteringPredicate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import recipe.Recipe

/** A number the content can show (on a tab, a widget): bound in the container under its Key, built from its params. */
interface Counter {
    val params: JsonElement

    /** The count, of the items that also pass [extraPredicate] when one is given. */
    suspend fun count(extraPredicate: FilteringPredicate?): Int

    fun decodeParams(counterParams: JsonElement): Recipe<*>

    @Serializable
    data class Key(val name: String)
}
