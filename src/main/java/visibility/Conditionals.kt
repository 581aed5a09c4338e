package visibility

import conditions.ConditionChecker
import dataflow.DataFlow

/** Whether [conditional] is shown, as it changes. */
object Conditionals {
    @JvmStatic
    fun visibilityFlow(conditional: Conditional, checker: ConditionChecker): DataFlow<Boolean> = DataFlow(checker.isSatisfied(conditional.condition))
}
