/*
 * Tells DiffUtil how to match schedule rows across list updates. Identity and content are judged
 * per row kind. Rows of different kinds never match.
 */
package app.schedule;

import androidx.recyclerview.widget.DiffUtil;

import com.allevan.event.scheduleItem.viewmodel.ScheduleItem;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final ScheduleItemDiffCallback instance = new ScheduleItemDiffCallback();

    /**
     * Content check per kind. Headers compare content, Items compare only id with ==, Breaks
     * compare value with ==, and Footers use equals.
     */
    public static boolean contentsEqual(ScheduleItem oldItem, ScheduleItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof ScheduleItem.Header && newItem instanceof ScheduleItem.Header) {
            return Intrinsics.areEqual(((ScheduleItem.Header) oldItem).content, ((ScheduleItem.Header) newItem).content);
        }
        if (oldItem instanceof ScheduleItem.Item && newItem instanceof ScheduleItem.Item) {
            return ((ScheduleItem.Item) oldItem).id == ((ScheduleItem.Item) newItem).id;
        }
        if (oldItem instanceof ScheduleItem.Break && newItem instanceof ScheduleItem.Break) {
            return ((ScheduleItem.Break) oldItem).value == ((ScheduleItem.Break) newItem).value;
        }
        if (oldItem instanceof ScheduleItem.Footer && newItem instanceof ScheduleItem.Footer) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ScheduleItem oldItem = (ScheduleItem) obj;
        ScheduleItem newItem = (ScheduleItem) obj2;
        // Any two headers count as the same row, so a changed header is rebound in place rather
        // than removed and inserted.
        if (oldItem instanceof ScheduleItem.Header && newItem instanceof ScheduleItem.Header) {
            return true;
        }
        if (oldItem instanceof ScheduleItem.Item && newItem instanceof ScheduleItem.Item) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        // Breaks match by key and then differ by value. E.g. old key "a" value 1 and new key "a"
        // value 2 are the same row with changed contents, so the row is rebound.
        if (oldItem instanceof ScheduleItem.Break && newItem instanceof ScheduleItem.Break) {
            return Intrinsics.areEqual(((ScheduleItem.Break) oldItem).key, ((ScheduleItem.Break) newItem).key);
        }
        if (oldItem instanceof ScheduleItem.Footer && newItem instanceof ScheduleItem.Footer) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return contentsEqual((ScheduleItem) obj, (ScheduleItem) obj2);
    }
}
