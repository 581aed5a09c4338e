/* Stand-in: kotlinx.coroutines.flow.MutableStateFlow under its obfuscated name. */
package vg

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface n0_2<T> : MutableStateFlow<T>
