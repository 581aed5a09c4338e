package badges

import kotlinx.coroutines.CoroutineDispatcher

/** The tabs' badges from [source], less those [store] has seen, worked out on [dispatcher]; [name] names them. */
class BadgeProvider(val source: BadgeSource, val store: BadgeStore, val dispatcher: CoroutineDispatcher, val name: String)
