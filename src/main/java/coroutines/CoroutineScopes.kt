/* Stand-in: kotlinx.coroutines.CoroutineScopeKt under a readable name, scopeOf being CoroutineScope(context). */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineScopes {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
