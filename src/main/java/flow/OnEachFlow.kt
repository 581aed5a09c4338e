/* Stand-in: kotlinx.coroutines.flow's onEach operator under a renamed name: upstream with action run on each value. */
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class OnEachFlow<T>(action: suspend (T) -> Unit, upstream: Flow<T>) : Flow<T> by upstream.onEach(action)
