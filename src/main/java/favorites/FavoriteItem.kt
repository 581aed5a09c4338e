package favorites

/** Something the user can keep among their favourites. */
interface FavoriteItem {
    val favoriteId: String
}
