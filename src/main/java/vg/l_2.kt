/* Stand-in: the flow that kotlinx.coroutines' flowOf(value) returns. */
package vg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class l_2<T>(value: T) : h_2<T>, Flow<T> by flowOf(value)
