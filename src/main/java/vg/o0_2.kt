/* Stand-in: kotlinx.coroutines.flow.StateFlowKt under its obfuscated name, a being MutableStateFlow(value). */
package vg

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

object o0_2 {
    @JvmStatic
    fun <T> a(value: T): n0_2<T> = StateFlow(MutableStateFlow(value))

    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    private class StateFlow<T>(flow: MutableStateFlow<T>) : n0_2<T>, MutableStateFlow<T> by flow
}
