package je

import binding.BindingArgs

/** The arguments of a container lookup under their obfuscated name. */
open class a_2(vararg values: Any?) : BindingArgs(*values)
