package providers

import com.allevan.event.performers.conditions.IsInMyPerformersCondition
import di.DIContainer
import di.get

/** Builds the event's conditions for the container; kind 5 is "is in My Performers". */
class ConditionProviders(private val kind: Int) : We.p_2<Any?, Any?, Any?> {
    override fun p(receiver: Any?, argument: Any?): Any? {
        val container = receiver as DIContainer
        return when (kind) {
            5 -> IsInMyPerformersCondition(container.get("MyPerformers"), container.get())
            else -> error("No condition of kind $kind")
        }
    }
}
