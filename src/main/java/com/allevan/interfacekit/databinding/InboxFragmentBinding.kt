/*
 * Inflates the inbox layout and looks up its progress bar, list and empty-state views once, so the
 * screen can switch between loading, list and empty.
 */
package com.allevan.interfacekit.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.allevan.app.R

/** The views of layout inbox_fragment. */
class InboxFragmentBinding(
    private val root: View,
    val inboxProgressBar: ProgressBar,
    val inboxRecyclerView: RecyclerView,
    val inboxEmptyState: View,
    val inboxEmptyImage: ImageView,
    val inboxEmptyText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * Inflated detached from any parent; each requireViewById throws as soon as an id is
         * missing, so a broken layout fails here rather than at first use.
         */
        fun inflate(inflater: LayoutInflater) = inflater.inflate(R.layout.inbox_fragment, null, false).let {
            InboxFragmentBinding(
                it, it.requireViewById(R.id.inbox_progress_bar), it.requireViewById(R.id.inbox_recycler_view),
                it.requireViewById(R.id.inbox_empty_state), it.requireViewById(R.id.inbox_empty_image), it.requireViewById(R.id.inbox_empty_text),
            )
        }
    }
}
