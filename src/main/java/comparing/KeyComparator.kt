package comparing

import com.allevan.event.scheduleItem.ui.timeline.TimelineFragment
import ordering.KeyOrder
import sorting.ItemComparator

/** Orders timeline items by their stage, in [order]. */
class KeyComparator(private val order: KeyOrder, private val variant: Int) : ItemComparator {
    override fun compare(a: Any?, b: Any?) = order.compare((a as TimelineFragment.Item).stageName, (b as TimelineFragment.Item).stageName)
}
