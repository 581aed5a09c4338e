package release

import functions.UnaryFunction
import kotlin.reflect.KClass
import registry.BindingEntry

/** Accepts the container's bindings of [type]. */
class TypeMatcher(private val type: KClass<*>) : UnaryFunction {
    override fun apply(value: Any?): Any? = (value as? BindingEntry)?.type == type
}
