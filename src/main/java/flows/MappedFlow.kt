package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import dataflow.DataFlow

/** [upstream]'s values, each through [mapper]. */
class MappedFlow(upstream: Flow<*>, mapper: (Any?) -> Any?, private val variant: Int) : DataFlow<Any?>(upstream.map { mapper(it) })
