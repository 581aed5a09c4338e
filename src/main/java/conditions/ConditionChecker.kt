package conditions

import binding.BindingArgs
import com.allevan.core.conditions.ConditionInfo
import condition.Condition
import di.DIContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Whether a content condition holds, as it changes: always without one, never when the app lacks it. */
class ConditionChecker(private val container: DIContainer) {
    fun isSatisfied(info: ConditionInfo?): Flow<Boolean> {
        if (info == null) return flowOf(true)
        val lookup = container.get(Condition::class, info.key, BindingArgs())
        if (!lookup.found) return flowOf(false)
        val condition = lookup.value as Condition
        return condition.observeSatisfied(condition.parseParameters(info.params))
    }
}
