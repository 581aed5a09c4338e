package contents

import com.allevan.core.content.manager.Content
import com.allevan.core.content.manager.State
import com.allevan.core.content.manager.contentDirectory
import com.allevan.core.content.manager.history
import com.allevan.core.content.manager.readContent
import com.allevan.core.content.manager.record
import android.content.SharedPreferences
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import settings.PreferenceStore
import storage.FileStorage

/**
 * The state of the contents that the app keeps for its [project] in [storage]: each one's files
 * and history, and the latest content, in [preferences]. What each content is is read once and
 * kept until [clear].
 */
class ContentState(private val storage: FileStorage, private val preferences: SharedPreferences, project: String) : PreferenceStore {
    private val project = MutableStateFlow<String?>(project)

    /** The contents read so far, by their directories' names. */
    private val contents = ConcurrentHashMap<String, Content>()

    fun getAll(): Set<Content> =
        storage.directory("contents").listFiles().orEmpty().mapNotNullTo(LinkedHashSet()) { contents[it.name] ?: it.readContent()?.also { content -> contents[it.name] = content } }

    override fun getLatest(): Content? = preferences.getString(LATEST, null)?.let { Json.decodeFromString(Content.serializer(), it) }

    override fun setLatest(content: Content?) {
        preferences.edit().putString(LATEST, content?.let { Json.encodeToString(Content.serializer(), it) }).apply()
    }

    /** The latest content, when it is kept here and processed but not applied yet. */
    fun getPending(): Content? =
        getLatest()?.takeIf { it in getAll() && storage.contentDirectory(it).history().currentState is State.Processed }

    override fun getPendingContent(): Content? = getPending()

    override fun findContentToApply(): Content? = getPending()

    fun getProject(): String? = project.value

    fun getProjectFlow(): StateFlow<String?> = project

    fun clear() {
        contents.clear()
    }

    fun markApplied(content: Content) = storage.contentDirectory(content).record(State.Applied(System.currentTimeMillis()))

    /** Makes a kept content wait for its processing again. */
    fun invalidate(content: Content) {
        storage.contentDirectory(content).takeIf { it.isDirectory }?.record(State.Created(System.currentTimeMillis()))
    }

    private companion object {
        const val LATEST = "latest"
    }
}
