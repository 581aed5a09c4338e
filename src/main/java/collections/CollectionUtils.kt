/* Kotlin collection functions under the names the app's Java code calls. */
package collections

fun <T> toMutableList(collection: Collection<T>): MutableList<T> = collection.toMutableList()

fun <T> distinct(iterable: Iterable<T>): List<T> = iterable.distinct()

fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
