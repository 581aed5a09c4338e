/*
 * Stand-in: kotlinx.coroutines.flow.FlowKt under its obfuscated name, j being distinctUntilChanged
 * and m first.
 */
package Ce

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

object d_2 {
    /** distinctUntilChanged */
    @JvmStatic
    fun <T> j(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** first */
    @JvmStatic
    suspend fun <T> m(flow: Flow<T>): T = flow.first()
}
