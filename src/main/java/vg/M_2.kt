/* Stand-in: the flow that kotlinx.coroutines' distinctUntilChanged() returns. */
package vg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class M_2<T>(upstream: Flow<T>) : Flow<T> by upstream.distinctUntilChanged()
