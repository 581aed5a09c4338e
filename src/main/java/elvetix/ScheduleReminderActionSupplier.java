/*
 * Supplies one of three values, chosen by the variant fixed at construction. Variant 0 gives the
 * fragment's default state and variant 1 gives the ImageLocalProviders zero-long provider. Any
 * other value gives a new f0_2 built from the fully qualified name of the
 * tapped-schedule-reminders action and its singleton instance.
 */
package elvetix;

import Hg.f0_2;

import R.P_2;

import com.allevan.event.scheduleItem.viewmodel.ScheduleAction.User.TappedScheduleReminders;

import image.ImageLocalProviders;
import image.ZeroLongProvider;

import We.a_2;

import java.lang.annotation.Annotation;

public final class ScheduleReminderActionSupplier implements a_2 {
    public final int variant;

    public ScheduleReminderActionSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return ElvetixFragment.createDefaultState();
            case 1:
                P_2 localProvider = ImageLocalProviders.localProvider;
                return ZeroLongProvider.INSTANCE;
            default:
                return new f0_2<>("com.allevan.event.scheduleItem.viewmodel.ScheduleAction.User.TappedScheduleReminders",
                        TappedScheduleReminders.INSTANCE, new Annotation[0]);
        }
    }
}
