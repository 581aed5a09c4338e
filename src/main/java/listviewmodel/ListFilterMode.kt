package listviewmodel

import kotlinx.serialization.Serializable

/** Which items a list shows: all of them, or those the user saved. */
@Serializable
enum class ListFilterMode { Full, MyFavorites }
