package locations

import favorites.FavoriteItem
import kotlinx.serialization.Serializable

/** A place of the content (content/locations.json): its name and description are translation keys. */
@Serializable
data class LocationItem(
    val id: String,
    val name: String,
    val description: String? = null,
    val tags: List<String> = emptyList(),
) : FavoriteItem {
    override val favoriteId: String
        get() = id

    /** Whether the place has one of [tags]; any place does when none are given. */
    fun matches(tags: Set<String>): Boolean = tags.isEmpty() || this.tags.any(tags::contains)
}
