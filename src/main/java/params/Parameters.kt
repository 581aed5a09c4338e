package params

import binding.BindingArgs

/** binding.BindingArgs under the name some lookups give it. */
open class Parameters(vararg values: Any?) : BindingArgs(*values)
