/*
 * The app's sessions and its content. Once, at the app's start, the content that came with the
 * app is installed when it is newer ([contentInitPending]); each session start (the host screen
 * coming to the front) then applies the content that an update left pending, and looks for a newer
 * content on the content server, which it fetches and processes to be applied at the next start.
 * A pause waits for that work.
 */
package app.session.manager

import com.allevan.core.content.ota.ConcreteOTAManager
import com.allevan.core.content.ota.OTAContent
import com.allevan.core.content.initialcontent.InitialContentLoader
import content.ContentRepository
import contents.ContentManager
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.error
import logging.warn

class ConcreteSessionManager(
    val contentRepository: ContentRepository,
    val contentInitializer: InitialContentLoader,
    contentManager: Lazy<ContentManager>,
    otaManager: Lazy<ConcreteOTAManager>,
    private val scope: CoroutineScope,
) {
    @Volatile
    var contentInitPending = true

    val preferenceStore: ContentManager by contentManager

    private val otaManager: ConcreteOTAManager by otaManager

    private var sequence: Job? = null

    /** A pause: the session's work that it waits for. */
    class PauseHandle(val sequence: Job?)

    suspend fun applyContentIfNeeded() = ApplyContentIfNeededCoroutine(this).invoke()

    /** Starts a session: its work runs after the previous session's. */
    @Synchronized
    fun start(): Job {
        val previous = sequence
        return scope.launch {
            previous?.join()
            try {
                applyContentIfNeeded()
            } catch (e: Exception) {
                contentRepository.error("Applying content failed", e)
            }
            try {
                update()
            } catch (e: Exception) {
                contentRepository.warn("Updating content failed", e)
            }
        }.also { sequence = it }
    }

    private suspend fun update() {
        val offered = otaManager.availableOTAContents(null, TIMEOUT) as OTAContent? ?: return
        otaManager.source.prepareContent(offered, false, TIMEOUT)
    }

    /** The running session's work, stopped when [force]d. */
    @Synchronized
    fun startPause(force: Boolean): PauseHandle? = sequence?.let {
        if (force) it.cancel()
        PauseHandle(it)
    }

    suspend fun pause() = PauseSequenceCoroutine(this).invoke()

    private companion object {
        val TIMEOUT: Duration = Duration.ofSeconds(10)
    }
}
