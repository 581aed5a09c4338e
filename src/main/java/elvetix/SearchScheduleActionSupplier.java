/*
 * Supplies a value chosen by the variant fixed at construction. Variant 0 gives ElvetixFragment's
 * default settings, 1 gives a new BodyTextStyleFactory and 2 gives 35 dp converted to pixels. Any
 * other value gives a new f0_2 wrapping the tapped-search action's qualified name and its
 * singleton.
 */
package elvetix;

import Hg.f0_2;

import com.allevan.event.scheduleItem.viewmodel.ScheduleAction.User.TappedSearch;

import image.BodyTextStyleFactory;

import app.ui.widgets.DisplayUtilsKt;

import We.a_2;

import java.lang.annotation.Annotation;

public final class SearchScheduleActionSupplier implements a_2 {
    public final int variant;

    public SearchScheduleActionSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object a() {
        // Any variant above 2, or a negative one, falls to the default branch.
        switch (this.variant) {
            case 0:
                return ElvetixFragment.createDefaultSettings();
            case 1:
                return new BodyTextStyleFactory();
            case 2:
                return DisplayUtilsKt.dpToPx(35);
            default:
                return new f0_2<>("com.allevan.event.scheduleItem.viewmodel.ScheduleAction.User.TappedSearch",
                        TappedSearch.INSTANCE, new Annotation[0]);
        }
    }
}
