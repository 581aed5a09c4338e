package resolver

/**
 * Resolves a value from its name, as app.ui.dispatch.ActionHandler's case 2 hands it one. The
 * screen that builds that case is not in the repository, and nothing implements this.
 */
interface ValueResolver {
    fun resolve(name: String): Any?
}
