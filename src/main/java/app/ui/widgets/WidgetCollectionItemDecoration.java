/*
 * Decoration for a widget collection list, built on BaseItemDecoration. Base offsets apply to
 * every item, then integration-widget holders get their top and bottom offsets replaced.
 * shouldDrawDivider suppresses dividers after those items and before items of view type 999999.
 * Both methods find the holder by first resolving the child through the RecyclerView, and treat an
 * unresolved view as having no holder.
 */
package app.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jvm.Intrinsics;

public final class WidgetCollectionItemDecoration extends BaseItemDecoration {
    public final boolean removeFirstTopSpacing;

    public WidgetCollectionItemDecoration(DecoratorInfos decoratorInfos) {
        super(decoratorInfos);
        Intrinsics.e(decoratorInfos, "decoratorInfos");
        // Set to true here, so integration items get zero top and bottom offsets.
        this.removeFirstTopSpacing = true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder;
        int spacing;
        Intrinsics.e(outRect, "outRect");
        Intrinsics.e(view, "view");
        Intrinsics.e(parent, "parent");
        Intrinsics.e(state, "state");
        // The base runs first so the integration override below wins. Left and right offsets from
        // the base are kept for every item.
        super.getItemOffsets(outRect, view, parent, state);
        View itemView = parent.findContainingItemView(view);
        if (itemView != null) {
            holder = parent.getChildViewHolder(itemView);
        } else {
            holder = null;
        }
        if (holder instanceof com.allevan.interfacekit.widgets.ui.widgetcollection.integration.IntegrationViewHolder) {
            if (this.removeFirstTopSpacing) {
                spacing = 0;
            } else {
                spacing = view.getResources().getDimensionPixelSize(R.dimen.P10_Value0);
            }
            outRect.top = spacing;
            outRect.bottom = spacing;
        }
    }

    @Override
    public final boolean shouldDrawDivider(RecyclerView recyclerView, View child) {
        RecyclerView.ViewHolder holder;
        // Starts as null so that a failed lookup in the try block leaves no next view type.
        Integer nextViewType = null;
        Intrinsics.e(recyclerView, "recyclerView");
        Intrinsics.e(child, "child");
        View itemView = recyclerView.findContainingItemView(child);
        if (itemView != null) {
            holder = recyclerView.getChildViewHolder(itemView);
        } else {
            holder = null;
        }
        try {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                // Reads the view type at the adapter position after the child. An
                // IndexOutOfBoundsException is swallowed, which leaves nextViewType null, so only
                // the holder check decides.
                nextViewType = adapter.getItemViewType(recyclerView.getChildAdapterPosition(child) + 1);
            } else {
                nextViewType = null;
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
        // No divider after an integration widget or before an item of view type 999999.
        if (holder instanceof com.allevan.interfacekit.widgets.ui.widgetcollection.integration.IntegrationViewHolder || (nextViewType != null && nextViewType.intValue() == 999999)) {
            return false;
        }
        return true;
    }
}
