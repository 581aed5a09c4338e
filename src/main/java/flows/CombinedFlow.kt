package flows

import dataflow.DataFlow
import kotlinx.coroutines.flow.combine

/** The latest values of all [flows] that have one (not null), as a list, each time one of them changes. */
class CombinedFlow(flows: Array<DataFlow<*>>, private val variant: Int) : DataFlow<List<Any>>(combine(flows.toList()) { it.filterNotNull() })
