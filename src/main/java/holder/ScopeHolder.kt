package holder

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope of its own, for work that outlives the screen that starts it. */
class ScopeHolder(val scope: CoroutineScope)
