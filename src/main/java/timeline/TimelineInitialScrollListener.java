/*
 * Sets the timeline's starting horizontal scroll once, after the first layout, through the
 * fragment's TimelineLayoutManager. A stored pending position takes priority. Without one, the
 * fragment's startTime, endTime and visibleMinutes together with the current time decide the x
 * offset, and y stays 0.
 */
package timeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allevan.event.scheduleItem.ui.timeline.TimelineFragment;
import com.allevan.event.scheduleItem.ui.timeline.TimelineLayoutManager;

import java.time.ZonedDateTime;

/**
 * On the first layout, restores a pending scroll position or scrolls to shortly before the current time.
 */
public final class TimelineInitialScrollListener implements View.OnLayoutChangeListener {

    public final TimelineFragment fragment;

    public TimelineInitialScrollListener(
            final TimelineFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        // Removed first so that later layouts never reset the scroll the user has made since.
        v.removeOnLayoutChangeListener(this);

        ZonedDateTime current = fragment.now();
        final TimelineLayoutManager manager;
        final RecyclerView.LayoutManager layoutManager;
        if (fragment.recyclerView != null) {
            layoutManager = fragment.recyclerView.getLayoutManager();
        } else {
            layoutManager = null;
        }
        // A missing recycler view, or any other layout manager, leaves this listener with nothing
        // to do after it has removed itself.
        if (layoutManager instanceof TimelineLayoutManager) {
            manager = (TimelineLayoutManager) layoutManager;
        } else {
            manager = null;
        }

        if (manager != null) {
            TimelineLayoutManager.Position pendingState = manager.pendingPosition;
            if (pendingState != null) {
                manager.scrollTo(pendingState.x, pendingState.y);
                // Cleared after use so a restored position is applied only once.
                manager.pendingPosition = null;
            }

            if (pendingState == null) {
                ZonedDateTime s = fragment.startTime;
                // A current time after endTime or before startTime scrolls to the left edge;
                // instants exactly on either bound count as inside.
                if (current.compareTo(fragment.endTime) > 0 || current.compareTo(s) < 0) {
                    int offset = 0;
                    manager.scrollTo(offset, 0);
                } else {
                    // Example: 180 visible minutes gives 180 × 0.33 = 59.4, which the long cast
                    // truncates to 59, so the view starts 59 minutes before now.
                    ZonedDateTime scrollToTime = current.minusMinutes((long) ((double) fragment.visibleMinutes * 0.33));
                    // Clamped so the target never precedes startTime, e.g. 10 minutes after the
                    // start with a 59-minute lead scrolls to the start itself.
                    if (scrollToTime.compareTo(s) < 0) {
                        scrollToTime = s;
                    }
                    // The fragment's offsetOf turns the chosen time into the x scroll offset.
                    int offsetX = fragment.offsetOf(scrollToTime);
                    int offset = offsetX;
                    manager.scrollTo(offset, 0);
                }
            }
        }
    }

}
