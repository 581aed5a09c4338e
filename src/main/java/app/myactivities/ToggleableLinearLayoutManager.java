/*
 * A LinearLayoutManager whose two overridden scroll checks, d and e, return true only when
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

    public ToggleableLinearLayoutManager(int orientation) {
        super(orientation);
    }

    @Override
    public boolean d() {
        return scrollEnabled && super.d();
    }

    @Override
    public boolean e() {
        return scrollEnabled && super.e();
    }
}
