package dataflow

import kotlinx.coroutines.flow.flowOf

/** A flow of the one [value]. */
class ConstantFlow<T>(value: T) : DataFlow<T>(flowOf(value))
