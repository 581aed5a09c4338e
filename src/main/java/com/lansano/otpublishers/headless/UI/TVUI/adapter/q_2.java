/*
 * A comparator that R8 merged into a class of the consent SDK's package, the variant picking the
 * order: 1 orders timed schedule items by their start (items without one last).
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import com.allevan.event.data.TimedScheduleItem;

import java.time.ZonedDateTime;
import java.util.Comparator;

public final class q_2 implements Comparator<Object> {
    public final int variant;

    public q_2(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object first, Object second) {
        if (variant != 1) {
            throw new IllegalStateException("No order of variant " + variant);
        }
        ZonedDateTime a = ((TimedScheduleItem) first).timeSlot.start;
        ZonedDateTime b = ((TimedScheduleItem) second).timeSlot.start;
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? 1 : -1;
        }
        return a.compareTo(b);
    }
}
