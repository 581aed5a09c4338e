package keys

/** The key of one item in a KeyedStore: its id. */
open class ItemKey(@JvmField val id: Any)
