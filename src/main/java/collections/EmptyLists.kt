package collections

/** The empty list, as a value the list screens' reducer hands on. */
object EmptyLists : List<Nothing> by emptyList()
