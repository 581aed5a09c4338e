package app.content

/** An item of the "My Activities" screen: its id, its name, and the route link it opens (if any). */
data class ListItem(@JvmField val id: Long, @JvmField val name: String, @JvmField val routeLink: String?)
