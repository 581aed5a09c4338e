package app.ui.widgets

/** The callback of an image load whose caller wants no result. */
class EmptyImageCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) = Unit
}
