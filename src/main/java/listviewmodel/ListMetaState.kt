package listviewmodel

import listitems.ListItem

/** What a list screen shows: its cells, or its empty page. */
sealed class ListMetaState {
    data class Empty(val title: String, val subtitle: String, val imageName: String) : ListMetaState()

    data class Items(val items: List<ListItem>) : ListMetaState()
}
