/*
 * Reads performers from the database the settings hold, running each query's upstream work on the
 * given dispatcher.
 */
package program

import com.allevan.event.performers.Performer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import settings.AppSettings

/** The performers in the event database, read on [dispatcher]. */
class ProgramSource(private val settings: AppSettings, private val dispatcher: CoroutineDispatcher) : ProgramStore {
    override fun observePerformer(id: String): Flow<Performer?> =
        settings.database.performerDao().observeById(id).flowOn(dispatcher)

    /**
     * A null tag list keeps every performer; otherwise a performer stays when any of its tags is
     * listed, so [b] keeps one tagged [a, b] and an empty list keeps none.
     */
    override fun observeByTags(tagIds: Collection<String>?): Flow<List<Performer>> =
        settings.database.performerDao().observeAll()
            .map { all -> if (tagIds == null) all else all.filter { performer -> performer.tags.any(tagIds::contains) } }
            .flowOn(dispatcher)
}
