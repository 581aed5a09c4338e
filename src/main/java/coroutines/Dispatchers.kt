/* Stand-in: kotlinx.coroutines.Dispatchers under a readable name, io being IO. */
package coroutines

import scheduling.IoDispatcher

object Dispatchers {
    @JvmField
    val io = IoDispatcher(kotlinx.coroutines.Dispatchers.IO)
}
