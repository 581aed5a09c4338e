/*
 * RecyclerView view holder that wraps the passed view and carries no extra state or binding.
 */
package timeline;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class TimelineLoadingViewHolder extends RecyclerView.ViewHolder {

    public TimelineLoadingViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

}
