/*
 * Adds the last tie-break to the chain: it wraps the time comparator, so items are ordered by the
 * item comparator, then by time, then by title ignoring case.
 */
package timeline;

import com.allevan.event.scheduleItem.ui.timeline.TimelineFragment;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

/**
 * Falls back to comparing lower-cased titles when the wrapped comparator sees a tie.
 */
public final class TimelineTitleComparator<T> implements Comparator<TimelineFragment.Item> {
    public final Comparator comparator;

    public TimelineTitleComparator(TimelineItemTimeComparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(TimelineFragment.Item one, TimelineFragment.Item two) {
        int comparison = comparator.compare(one, two);
        if (comparison == 0) {
            String title1 = one.title;
            // Locale.ROOT keeps lower-casing independent of the device locale, so the same titles
            // always sort the same way.
            String lowerTitle1 = title1 == null ? null : title1.toLowerCase(
                    Locale.ROOT);
            String title2 = two.title;
            String lowerTitle2 = title2 != null ? title2.toLowerCase(Locale.ROOT) : null;
            // Null titles sort first; titles that differ only in case, such as Jazz and jazz,
            // compare as 0.
            return ComparisonsKt.compareValues(lowerTitle1, lowerTitle2);
        } else {
            return comparison;
        }
    }
}
