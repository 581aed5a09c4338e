/*
 * Single-argument callback whose behaviour depends on the variant. Variant 0 treats the argument
 * as a scan result for the elvetix fragment. Any other variant tests whether a timed schedule
 * item's start time, converted by P0.a_2.t, equals the stored ZonedDateTime.
 */
package elvetix;

import B0.o0_2;

import Je.E_2;

import com.allevan.event.data.TimedScheduleItem;

import java.time.ZonedDateTime;

import sg.T_2;

import We.l_2;

import Xe.m_2;

import ef.k_2;

public final class ElvetixTextListener implements l_2 {
    public final int variant;
    public final Object target;

    public ElvetixTextListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Q7.o_2 result = (Q7.o_2) obj;
                k_2<Object>[] kPropertyArr = ElvetixFragment.$$delegatedProperties;
                m_2.e(result, "it");
                ElvetixFragment elvetixFragment = (ElvetixFragment) obj2;
                elvetixFragment.getClass();
                // Two separate coroutines are launched. The first passes 8 (View.GONE) to hide the
                // continue-scan button, then the scanned text is handed to CheckInCoroutine with
                // T_2.b as its context.
                Ig.q_2.j(o0_2.t(elvetixFragment), null, null, new ContinueScanVisibilityCoroutine(elvetixFragment, 8, null), 3);
                String str = result.a;
                m_2.d(str, "getText(...)");
                Ig.q_2.j(o0_2.t(elvetixFragment), T_2.b, null, new CheckInCoroutine(elvetixFragment, str, null), 2);
                return E_2.a;
            default:
                TimedScheduleItem timedScheduleItem = (TimedScheduleItem) obj;
                m_2.e(timedScheduleItem, "timedItem");
                return m_2.a(timedScheduleItem.timeSlot.start, (ZonedDateTime) obj2);
        }
    }
}
