package di.binding

/** binding.BindingArgs under another name. */
open class BindingArgs(vararg values: Any?) : binding.BindingArgs(*values)
