package registration

/**
 * The positional arguments of a container lookup, as the performers feature names them; every
 * binding.BindingArgs is one, so its providers may take a lookup's arguments under this name.
 */
open class Parameters(vararg values: Any?) {
    @JvmField
    val values: Array<out Any?> = values
}
