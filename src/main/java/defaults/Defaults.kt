package defaults

/** Default values of the app's content. */
object Defaults {
    @JvmField
    val names = Names()

    /** The translation keys that name things the content leaves unnamed. */
    class Names {
        @JvmField
        val itemName = "common.item"
    }
}
