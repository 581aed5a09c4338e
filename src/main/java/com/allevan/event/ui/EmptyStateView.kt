package com.allevan.event.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.allevan.interfacekit.empty.EmptyState
import di.appContainer
import di.get
import favorites.FavoritesStore
import kotlinx.coroutines.CoroutineScope

/** What an empty list shows: its title and message, in the user's language. */
class EmptyStateView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val title = TextView(context)
    val message = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(message)
    }

    /** Shows [state]; [scope] is the view's, for texts that load later. */
    fun setState(state: EmptyState, scope: CoroutineScope) {
        val texts = appContainer().get<FavoritesStore>()
        title.text = texts.localize(state.title)
        message.text = texts.localize(state.message)
    }
}
