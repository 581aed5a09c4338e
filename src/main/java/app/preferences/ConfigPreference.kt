package app.preferences

/** The stored content URL that InterfaceBindingFactory's app-config case prefers to the run configuration's. */
interface ConfigPreference {
    val value: String?
}
