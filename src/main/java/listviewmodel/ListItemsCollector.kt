/*
 * Wraps a ListReducer and, within a coroutine scope, returns what its source's items() yields.
 */
package listviewmodel

import com.allevan.interfacekit.list.viewmodel.ListReducer
import kotlinx.coroutines.CoroutineScope

internal class ListItemsCollector(val model: ListReducer<Any?>) {
    suspend fun CoroutineScope.invoke() = model.source.items()
}
