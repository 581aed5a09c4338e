package listitems

import java.text.Collator
import java.util.Locale

/** Orders strings by [comparator], as a list's entries are compared by their titles. */
class ComparatorAdapter<T>(private val comparator: Comparator<T>) : Comparator<T> by comparator

/** Orders a list's entries by their titles in [locale]'s collation, then by [comparator]. */
class LocaleItemComparator<T : ListItem.Entry>(private val comparator: Comparator<*>, private val locale: Locale) : Comparator<T> {
    private val collator = Collator.getInstance(locale)

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: T, b: T) = collator.compare(a.title, b.title).takeIf { it != 0 }
        ?: (comparator as Comparator<String>).compare(a.title, b.title)
}
