/*
 * Click lambda for a schedule row. It ignores the clicked View beyond a null check and reports the
 * bound item's id to the holder's callback.
 */
package app.schedule;

import android.view.View;

import com.allevan.event.scheduleItem.viewmodel.ScheduleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements Function1 {
    public final ScheduleItemViewHolder holder;
    public final ScheduleItem.Item item;

    public ItemClickHandler(ScheduleItemViewHolder scheduleItemViewHolder, ScheduleItem.Item item) {
        this.holder = scheduleItemViewHolder;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Uses the item captured when this handler was created, not whatever the holder shows
        // later.
        this.holder.callback.invoke(this.item.id);
        return Unit.INSTANCE;
    }
}
