package com.allevan.interfacekit.favorites

import kotlinx.serialization.Serializable

/** Lets a screen add its item to the user's favourites and take it out, with these buttons. */
@Serializable
data class FavoritesEditing(@JvmField val favoriteIcon: Icon, @JvmField val notFavoriteIcon: Icon) {
    /** A button's image (a drawable of the app) and text (a translation key). */
    @Serializable
    data class Icon(val image: String? = null, val text: String? = null)
}
