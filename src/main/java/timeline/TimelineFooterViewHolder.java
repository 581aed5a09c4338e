/*
 * Bare RecyclerView view holder with no state beyond the item view handed to its constructor.
 */
package timeline;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class TimelineFooterViewHolder extends RecyclerView.ViewHolder {

    public TimelineFooterViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

}
