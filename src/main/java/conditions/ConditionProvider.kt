package conditions

import condition.Condition

/** A condition's binding factory: runs [factory] with the container and the lookup's arguments. */
open class ConditionProvider(private val factory: Function2<Any?, Any?, Any?>) : Function2<Any?, Any?, Condition> {
    override fun invoke(container: Any?, args: Any?): Condition = factory.invoke(container, args) as Condition
}
