/*
 * Timeline view holder that keeps the generated TimelineEventBinding and uses the binding's root
 * as its item view.
 */
package timeline;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.TimelineEventBinding;

public final class TimelineEventViewHolder extends RecyclerView.ViewHolder {

    public final TimelineEventBinding binding;

    public TimelineEventViewHolder(@NonNull final TimelineEventBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
