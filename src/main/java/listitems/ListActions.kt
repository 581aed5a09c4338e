package listitems

import com.allevan.interfacekit.list.viewmodel.ListAction
import listviewmodel.ListFilterMode

/** Save the item [id] (named [text]) to the user's list. */
class AddFavorite(@JvmField val id: Any, @JvmField val text: String) : ListAction()

/** Remove the item [id] (named [text]) from the user's list. */
class RemoveFavorite(@JvmField val id: Any, @JvmField val text: String) : ListAction()

/** The user tapped the item [id]. */
class ItemSelected(@JvmField val id: Any) : ListAction()

/** The user's saved items changed. */
open class FavoritesUpdated : ListAction()

/** The list shows all items or the user's own. */
open class FilterModeChanged(@JvmField val filterMode: ListFilterMode) : ListAction()
