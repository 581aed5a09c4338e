package scopes

/** The binding kinds under the name the list view model's module gives them. */
enum class Scope { PROVIDER, SINGLETON }
