package flows

import dispatch.Dispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

object FlowExtensions {
    /** [flow], made on the dispatcher's threads. */
    fun <T> observeOn(flow: Flow<T>, dispatcher: Dispatcher): Flow<T> = flow.flowOn(dispatcher.coroutineDispatcher)
}
