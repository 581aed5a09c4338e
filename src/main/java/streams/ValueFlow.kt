package streams

import kotlinx.coroutines.flow.Flow

/** The flow of device locations that a location source hands out. */
class ValueFlow<T>(flow: Flow<T>) : Flow<T> by flow
