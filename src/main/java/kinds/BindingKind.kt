package kinds

/** A provider builds a new instance per lookup; a singleton is built once. */
enum class BindingKind { PROVIDER, SINGLETON }
