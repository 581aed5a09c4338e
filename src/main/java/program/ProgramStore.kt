package program

import com.allevan.event.performers.Performer
import kotlinx.coroutines.flow.Flow

/** The event's performers. */
interface ProgramStore {
    fun observePerformer(id: String): Flow<Performer?>

    /** The performers with any of [tagIds] (all when null). */
    fun observeByTags(tagIds: Collection<String>?): Flow<List<Performer>>
}
