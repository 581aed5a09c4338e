package ui.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.unit.Velocity

/**
 * A node of the nested-scroll chain: it takes part in the flings of the scrolling content below it,
 * and its nearest ancestor of the same kind is the next one up the chain.
 */
abstract class NestedScrollConnection : Modifier.Node(), TraversableNode {
    override val traverseKey: Any
        get() = TraverseKey

    abstract suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity

    abstract suspend fun dispatchPreFling(available: Velocity): Velocity

    private object TraverseKey
}
