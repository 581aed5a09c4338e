package je

import binding.BindingArgs

/** binding.BindingArgs under its obfuscated name. */
open class a_2(vararg values: Any?) : BindingArgs(*values)
