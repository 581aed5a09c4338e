/*
 * Forwards fling velocities from a nested-scroll child to the connection stored in parent, and
 * supplies a coroutine scope through a replaceable provider. The fling methods reach a target only
 * when parent is set and attached; otherwise they report zero velocity.
 */
package ui.nestedscroll

import androidx.compose.ui.unit.Velocity
import com.google.android.gms.internal.measurement.U1_2
import kotlinx.coroutines.CoroutineScope

/**
 * Dispatcher that is used by the nested scrolling system.
 */

class NestedScrollDispatcher {
    // node this dispatcher is attached to
    var parent: NestedScrollConnection? = null

    // supplies the scope returned by requireScope
    var scopeProvider = { scope }
    /**
     * The default scopeProvider reads this field on every call, so a scope assigned after
     * construction is still returned.
     */
    var scope: CoroutineScope? = null
    /**
     * Throws IllegalStateException when the provider yields null, for example before scope has
     * been assigned.
     */
    fun requireScope(): CoroutineScope {
        return scopeProvider()
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }


    /**
     * Dispatch when nested scrolling child has finished flinging. Returns zero when no
     * attached node can receive it.
     */
    suspend fun dispatchPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val node = parent
        // The result of U1_2.m is cast to a nullable NestedScrollConnection. A null result
        // therefore also ends in Velocity.Zero, while a non-null result of another type throws
        // ClassCastException.
        val target = if (node != null && node.isAttached) U1_2.m(node) as NestedScrollConnection? else null
        return target?.dispatchPostFling(consumed, available) ?: Velocity.Zero
    }

    /**
     * Dispatch when nested scrolling child is about to fling. It is used to give parents
     * an opportunity to consume velocity. Returns zero when no attached node can receive it.
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity {
        val node = parent
        // Same lookup and cast as in dispatchPostFling.
        val target = if (node != null && node.isAttached) U1_2.m(node) as NestedScrollConnection? else null
        return target?.dispatchPreFling(available) ?: Velocity.Zero
    }

}
