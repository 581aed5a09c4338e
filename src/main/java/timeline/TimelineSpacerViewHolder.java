/*
 * Minimal RecyclerView view holder; it keeps just the item view passed in and has no binding
 * logic.
 */
package timeline;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class TimelineSpacerViewHolder extends RecyclerView.ViewHolder {

    public TimelineSpacerViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

}
