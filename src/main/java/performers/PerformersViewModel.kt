package performers

import com.allevan.event.performers.Performer
import com.allevan.interfacekit.filtering.FilteringHandler
import com.allevan.interfacekit.lists.ListViewModel
import favorites.FavoritesStore
import java.text.Collator
import java.util.Locale
import keys.ItemKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import network.NetworkState
import performers.viewmodel.flatMapPerformers
import program.ProgramStore
import store.KeyedStore

/**
 * The performers list: the performers of the selected filter tab, only the followed ones in the
 * "my favourites" mode, by name in the user's locale.
 */
class PerformersViewModel(
    val performerStore: ProgramStore,
    filteringHandler: FilteringHandler,
    networkState: NetworkState,
    val favoritesStore: FavoritesStore,
    val myPerformers: KeyedStore<String>,
    locale: Locale,
) : ListViewModel<Performer>(filteringHandler, networkState, favoritesStore, myPerformers, locale) {
    /** A performer of the list, its name in the user's language, and whether the user follows it. */
    data class Row(val performer: Performer, val name: String, val followed: Boolean)

    fun rows(): Flow<List<Row>> = combine(
        filteringHandler.computedPredicateFlow().flatMapLatest { selection -> flow { flatMapPerformers(selection, this@PerformersViewModel) } },
        myPerformers.observeKeys(),
        filteringHandler.filteringState(),
    ) { performers, followed, state ->
        val collator = Collator.getInstance(locale)
        performers
            .filter { state.mode == FilteringHandler.Mode.DEFAULT || it.itemId in followed }
            .map { Row(it, favoritesStore.localize(it.name), it.itemId in followed) }
            .sortedWith { a, b -> collator.compare(a.name, b.name) }
    }

    fun toggleFollowed(row: Row) = if (row.followed) myPerformers.remove(ItemKey(row.performer.itemId)) else myPerformers.add(ItemKey(row.performer.itemId))
}
