/*
 * Runs one of two actions on target, chosen by kind. With 0 it builds a content key from the run
 * configuration's schema, version and revision. Any other kind hands the review controller's
 * scroll target to its timeline layout manager. The target must match the kind's expected type.
 */
package app.settings;

import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.event.scheduleItem.ui.timeline.TimelineLayoutManager;

import app.schedule.ReviewController;

public final class TimelineRefreshRunner implements We.a_2 {
    public final int kind;
    public final Object target;

    public TimelineRefreshRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                RunConfiguration.Content content = ((AppInfo) this.target).runConfigurationContent;
                // Appends the version, then "_", then the revision to the builder that d2.s_2.c
                // returns from the schema, "s" and "v".
                return d2.s_2.c(content.schema, "s", "v").append(content.version).append("_").append(content.revision).toString();
            default:
                ReviewController reviewController = (ReviewController) this.target;
                TimelineLayoutManager timelineLayoutManager = reviewController.timelineLayoutManager;
                // Does nothing when no layout manager is attached yet, still returning Je.E_2.a.
                if (timelineLayoutManager != null) {
                    timelineLayoutManager.f0(reviewController.scrollTarget);
                }
                return Je.E_2.a;
        }
    }
}
