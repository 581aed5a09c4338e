package com.allevan.interfacekit.favorites

import kotlinx.serialization.Serializable

/** The icons that save an item and that show it is saved. */
@Serializable
data class FavoritesEditing(@JvmField val favoriteIcon: Icon, @JvmField val notFavoriteIcon: Icon) {
    @Serializable
    data class Icon(@JvmField val image: String? = null, @JvmField val text: String? = null)
}
