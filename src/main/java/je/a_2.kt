/* Stand-in: binding.BindingArgs under its obfuscated name. */
package je

import binding.BindingArgs

open class a_2(vararg values: Any?) : BindingArgs(*values)
