/*
 * Builds the detail screen state for one performer and looks up that performer's name once,
 * resolved for the app's locale. getPerformer merges the performer record, its schedule and the
 * saved key sets into a stream of DetailState. getPerformerDefaultName reads the same performer
 * source only once.
 */
package performers.viewmodel

import app.settings.CommonUtils
import com.allevan.interfacekit.tags.DisplayableTag
import com.lansano.otpublishers.headless.UI.TVUI.adapter.q_2
import detail.DetailViewModel
import favorites.FavoritesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import locale.LocaleResolver
import mapping.ScheduleItemMapper
import network.ConnectionMonitor
import network.NetworkState
import program.ProgramStore
import schedule.ScheduleRepository
import state.DetailState
import store.KeyedStore
import text.TextLocalizer

/**
 * Hands the connection monitor, network state and interest key store to DetailViewModel, while the
 * other stores are read only here.
 */
class PerformerDetailViewModel(
    private val performerRepository: ProgramStore,
    private val tagSource: ScheduleRepository,
    private val localizer: FavoritesStore,
    private val favouriteIdSource: KeyedStore<Long>,
    private val scheduleIdSource: KeyedStore<Long>,
    private val interestKeySource: KeyedStore<String>,
    connectionMonitor: ConnectionMonitor,
    networkState: NetworkState,
) : DetailViewModel<String>(connectionMonitor, networkState, interestKeySource) {
    /**
     * combine emits only after all five sources have emitted once, then rebuilds the whole state
     * on any later emission, and filterNotNull holds back output while the performer is absent.
     */
    suspend fun getPerformer(
        notificationMessage: String,
        performerId: String,
        displayablePerformerTags: List<DisplayableTag>,
        withSchedule: Boolean
    ): Flow<DetailState<String>> = combine(
        performerRepository.observePerformer(performerId).filterNotNull(),
        tagSource.getPerformerSchedule(performerId),
        favouriteIdSource.observeKeys(),
        scheduleIdSource.observeKeys(),
        interestKeySource.observeKeys(),
    ) { performer, timedSavedItems, favouriteIds, scheduleIds, interestItemIds ->
        // order the schedule entries with the shared comparator before mapping them
        val schedule = timedSavedItems.sortedWith(q_2(1)).map { savedItem ->
            ScheduleItemMapper.toListItem(
                savedItem.scheduleItem,
                notificationMessage,
                savedItem.startTime,
                savedItem.endTime,
                savedItem.scheduleItem.id in favouriteIds,
                withSchedule,
            )
        }
        // Keeps the caller's tag order and drops tags the performer lacks, so a performer with no
        // tags shows none.
        val displayTags = displayablePerformerTags.filter { it.id in performer.tags }
        val title = TextLocalizer.localize(localizer, performer.name)
        val subtitle = performer.subtitle?.let { TextLocalizer.localize(localizer, it) }
        // A null subtitle or description stays null.
        val description = performer.description?.let { TextLocalizer.localize(localizer, it) }
        // Only the first photo is kept, and an empty photo list gives null.
        val photos = performer.photos.firstOrNull()

        // The last argument is keyed by item id, so itemId 42 gives performer_42_detail_primary.
        DetailState(
            performer.itemId,
            title,
            subtitle,
            description,
            photos,
            schedule,
            displayTags,
            "performer_${performer.itemId}_detail_primary",
        )
    }

    /**
     * Takes the first emitted value, so an absent performer or a null name yields null.
     */
    suspend fun getPerformerDefaultName(performerId: String) =
        performerRepository.observePerformer(performerId).first()?.name?.let {
            LocaleResolver.from(CommonUtils.getApp()).resolve(it)
        }
}
