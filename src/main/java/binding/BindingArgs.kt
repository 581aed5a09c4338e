package binding

/** The positional arguments of one container lookup, handed to the binding's factory. */
open class BindingArgs(vararg values: Any?) : registration.Parameters(*values)
