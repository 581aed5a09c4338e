/*
 * Simple RecyclerView view holder whose only content is the view it was constructed with.
 */
package timeline;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class TimelineDividerViewHolder extends RecyclerView.ViewHolder {

    public TimelineDividerViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

}
