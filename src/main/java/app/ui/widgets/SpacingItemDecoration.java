/*
 * Item decoration that gives every RecyclerView child left and right offsets of sideSpacing, and
 * adds topSpacing above each item after the first.
 */
package app.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jvm.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int sideSpacing;
    public final int topSpacing;

    /**
     * Takes top spacing first and side spacing second, the reverse of the field order. Both values
     * are used as pixel offsets without conversion.
     */
    public SpacingItemDecoration(int topSpacing, int sideSpacing) {
        this.topSpacing = topSpacing;
        this.sideSpacing = sideSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.e(outRect, "outRect");
        Intrinsics.e(view, "view");
        Intrinsics.e(parent, "parent");
        Intrinsics.e(state, "state");
        int spacing = this.sideSpacing;
        outRect.left = spacing;
        outRect.right = spacing;
        // The first item gets no top spacing.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = this.topSpacing;
        }
    }
}
