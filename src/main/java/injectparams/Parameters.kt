package injectparams

import binding.BindingArgs

/** binding.BindingArgs under the name some lookups give it, made from an array. */
class Parameters(values: Array<out Any?>) : BindingArgs(*values)
