/* Stand-in: kotlinx.coroutines' IO dispatcher under a readable name, dispatching through the real one. */
package scheduling

import concurrency.DispatchContext
import kotlinx.coroutines.CoroutineDispatcher

class IoDispatcher(delegate: CoroutineDispatcher) : DispatchContext(delegate)
