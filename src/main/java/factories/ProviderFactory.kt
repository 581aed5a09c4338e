package factories

/**
 * A binding lambda under a readable name; kind 1 is the layout-data module's core.LayoutDataProvider,
 * whose body is in no file of the repository (see README), so it has none here.
 */
class ProviderFactory(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(container: Any?, args: Any?): Any =
        throw UnsupportedOperationException("ProviderFactory($kind): the body of this binding is not in the repository")
}
