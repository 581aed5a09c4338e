/*
 * Plain RecyclerView view holder that only wraps the given view and adds no fields or binding
 * code.
 */
package timeline;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class TimelineHeaderViewHolder extends RecyclerView.ViewHolder {

    public TimelineHeaderViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

}
