/*
 * A LinearLayoutManager whose two overridden scroll checks return true only when
 * scrollEnabled is set and the base class also allows scrolling.
 */
package app.myactivities;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Toggleable scroll Linear Layout Manager
 */
public final class ToggleableLinearLayoutManager extends LinearLayoutManager {
    /**
     * Java defaults this to false, so scrolling stays off until a caller sets it.
     */
    public boolean scrollEnabled;

    public ToggleableLinearLayoutManager(android.content.Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
