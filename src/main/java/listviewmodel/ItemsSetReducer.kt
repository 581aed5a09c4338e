package listviewmodel

import listitems.FavoritesUpdated

/** The user's saved items are now [ids]. */
class ItemsSetReducer(val ids: Set<*>) : FavoritesUpdated()
