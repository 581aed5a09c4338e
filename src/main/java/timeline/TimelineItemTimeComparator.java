/*
 * First stage of a chained ordering: the item comparator decides, and only its ties are broken by
 * each item's time.
 */
package timeline;

import com.allevan.event.scheduleItem.ui.timeline.TimelineFragment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import sorting.ItemComparator;

/**
 * Falls back to comparing item times when the wrapped comparator sees a tie.
 */
public final class TimelineItemTimeComparator<T> implements Comparator<TimelineFragment.Item> {
    public final Comparator comparator;

    public TimelineItemTimeComparator(ItemComparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(TimelineFragment.Item one, TimelineFragment.Item two) {
        int comparison = comparator.compare(one, two);
        if (comparison == 0) {
            // compareValues places a null time before any non-null one and otherwise uses the
            // times' own compareTo.
            return ComparisonsKt.compareValues(one.time, two.time);
        } else {
            return comparison;
        }
    }
}
