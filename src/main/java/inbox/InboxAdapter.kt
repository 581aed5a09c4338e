/*
 * Shows the inbox as one RecyclerView list with two row kinds, day headers and messages. Each
 * position's view type is the layout resource that row inflates. When a new list is submitted,
 * ListAdapter diffs it against the old one with Diff, so only the rows that moved, appeared or
 * changed are touched rather than the whole list being redrawn.
 */
package inbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.allevan.app.R
import com.allevan.interfacekit.inbox.InboxNotification

/** A row of the inbox: a day's header, or one notification with the time it was sent. */
sealed interface InboxItem {
    data class Header(val title: String) : InboxItem

    data class Message(val notification: InboxNotification, val time: String) : InboxItem
}

/** The inbox's rows: day headers, each followed by that day's notifications. */
class InboxAdapter : ListAdapter<InboxItem, InboxAdapter.Holder>(Diff) {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The layout resource id doubles as the view type, which lets onCreateViewHolder inflate
     * viewType directly; every item that is not a Header gets the notification layout.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is InboxItem.Header) R.layout.inbox_header_item else R.layout.inbox_notification_item

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        // requireViewById throws when the inflated layout lacks the id, so each layout must hold
        // every id its branch sets.
        when (val item = getItem(position)) {
            is InboxItem.Header -> view.requireViewById<TextView>(R.id.inbox_header_title).text = item.title
            is InboxItem.Message -> {
                view.requireViewById<TextView>(R.id.inbox_notification_title).text = item.notification.title
                view.requireViewById<TextView>(R.id.inbox_notification_body).text = item.notification.body
                view.requireViewById<TextView>(R.id.inbox_notification_time).text = item.time
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<InboxItem>() {
        override fun areItemsTheSame(oldItem: InboxItem, newItem: InboxItem) = when {
            // Two messages are the same row when their notification ids match, even if title, body
            // or time changed; areContentsTheSame then finds the difference and the row is rebound
            // in place. Headers and mixed pairs count as the same only when equal, so two
            // Header("Mon") are one row.
            oldItem is InboxItem.Message && newItem is InboxItem.Message -> oldItem.notification.id == newItem.notification.id
            else -> oldItem == newItem
        }

        /**
         * Data class equality compares every field, so a changed formatted time alone rebinds a
         * message.
         */
        override fun areContentsTheSame(oldItem: InboxItem, newItem: InboxItem) = oldItem == newItem
    }
}
