package params

import binding.BindingArgs

/** The arguments of a container lookup under another name. */
open class Parameters(vararg values: Any?) : BindingArgs(*values)
