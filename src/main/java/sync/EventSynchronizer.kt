package sync

import content.ContentRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.error
import logging.info
import recipe.EventRecipe
import recipe.EventRecipeOverride
import settings.AppSettings
import storage.FileStorage

/**
 * Brings the event's content into the event database once the app starts: the tester's override
 * when there is one, else the app's event content. The database's readers wait for it.
 */
class EventSynchronizer(
    private val recipe: EventRecipe,
    private val override: EventRecipeOverride,
    private val storage: FileStorage,
    private val logger: ContentRepository,
    private val settings: AppSettings,
    scope: CoroutineScope,
) {
    val job: Job = scope.launch {
        val (source, directory) = if (override.isPresent) override to override.directory else recipe to storage.file(EventRecipe.DIRECTORY)
        source.apply(directory) { error ->
            if (error == null) logger.info("Event content imported from $directory") else logger.error("Event content in $directory not imported", error)
        }
        settings.contentReady.complete(Unit)
    }
}
