/* Kotlin collection functions under the names the app's Java code calls. */
package collections

fun <T> toMutableList(collection: Collection<T>): ArrayList<T> = ArrayList(collection)

fun <T> distinct(iterable: Iterable<T>): List<T> = iterable.distinct()

fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()
