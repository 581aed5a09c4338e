package dispatch

import kotlinx.coroutines.CoroutineDispatcher

/** The thread pool that a flow's values are observed on. */
class Dispatcher(val coroutineDispatcher: CoroutineDispatcher)
