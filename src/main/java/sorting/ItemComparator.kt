package sorting

/** An order of timeline items. */
interface ItemComparator : Comparator<Any?>
