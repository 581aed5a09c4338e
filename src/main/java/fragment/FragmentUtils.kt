/*
 * Fragment helpers. findVisibleFragment suspends until O() holds or the observer completes the
 * deferred, then recurses into the last child fragment. describeFragment builds a log label, and
 * launchRepeatingJob runs a block while the owner is STARTED.
 */
package fragment

import A0.u_2
import B0.o0_2
import U1.U_2
import U1.l_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun l_2.findVisibleFragment(): l_2 {
    val flow = CompletableDeferred<Boolean>()

    // Completed right away when O() holds, otherwise by the observer
    if (O()) flow.complete(true)

    val observer = u_2.u(VisibilityObserver(flow))

    I().addObserver(observer)
    flow.await()

    // An empty child list ends the recursion, so this fragment is returned.
    val childFragment = this.childFragmentManager.fragments.filterIsInstance<l_2>()
        .takeIf { it.isNotEmpty() }
        ?.last()
        ?.findVisibleFragment()

    return childFragment ?: this
}

fun l_2.describeFragment(): String {
    return "${this.javaClass.simpleName}{$C}"
}

fun U_2.launchRepeatingJob(
    block: suspend CoroutineScope.() -> Unit
) {
    o0_2.t(this).launch {
        this@launchRepeatingJob.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
