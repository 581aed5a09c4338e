package registration

import binding.BindingArgs

/** The arguments of a container lookup, as the performers feature names them. */
open class Parameters(vararg values: Any?) : BindingArgs(*values)
