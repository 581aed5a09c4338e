package conditions

import binding.BindingArgs
import com.allevan.interfacekit.tabBar.TabBarData
import condition.Condition
import di.DIContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Whether the item is shown: always without a condition, never when its condition is unknown. */
fun TabBarData.Item.visibilityFlow(context: DIContainer): Flow<Boolean> {
    val info = condition ?: return flowOf(true)
    val lookup = context.get(Condition::class, info.key, BindingArgs())
    if (!lookup.found) return flowOf(false)
    val condition = lookup.value as Condition
    return condition.observeSatisfied(condition.parseParameters(info.params))
}
