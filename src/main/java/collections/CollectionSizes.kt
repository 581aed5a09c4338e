package collections

/** Kotlin's collectionSizeOrDefault: the size of a collection, else [default]. */
object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = (iterable as? Collection<*>)?.size ?: default
}
