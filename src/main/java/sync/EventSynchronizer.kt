package sync

import app.injection.RoomEventDataProcessor
import com.allevan.core.content.manager.ContentException
import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.event.performers.Performer
import com.allevan.event.recipe.EventConfiguration
import content.ContentRepository
import di.appContainer
import di.get
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import logging.error
import logging.info
import recipe.EventRecipe
import recipe.EventRecipeOverride
import settings.AppSettings
import storage.FileStorage

/**
 * Brings the event's content into the event database once the app starts: the tester's override
 * when there is one, else the app's event content. The database's readers wait for it. As the
 * content's "event" recipe, it checks a fetched content's event files and imports the ones that a
 * content update installed.
 */
class EventSynchronizer(
    private val recipe: EventRecipe,
    private val override: EventRecipeOverride,
    private val storage: FileStorage,
    private val logger: ContentRepository,
    private val settings: AppSettings,
    scope: CoroutineScope,
) : ContentRecipe {
    val job: Job = scope.launch {
        val (source, directory) = if (override.isPresent) override to override.directory else recipe to storage.file(EventRecipe.DIRECTORY)
        val error = suspendCoroutine { continuation -> source.apply(directory) { continuation.resume(it) } }
        if (error == null) logger.info("Event content imported from $directory") else logger.error("Event content in $directory not imported", error)
        settings.contentReady.complete(Unit)
    }

    override val key = ContentRecipeKey("event")

    override suspend fun process(directory: File) {
        val json = appContainer().get<Json>()
        val event = File(directory, key.name)
        json.decodeFromString(EventConfiguration.serializer(), File(event, EventRecipe.CONFIGURATION).readText())
        json.decodeFromString(RoomEventDataProcessor.Schedule.serializer(), File(event, EventRecipe.SCHEDULE).readText())
        json.decodeFromString(ListSerializer(Performer.serializer()), File(event, EventRecipe.PERFORMERS).readText())
    }

    /** Imports the installed event content after the start's import, unless the tester's override is in place. */
    override suspend fun apply() {
        job.join()
        if (override.isPresent) return
        val directory = storage.file(EventRecipe.DIRECTORY)
        val error = suspendCoroutine { continuation -> recipe.apply(directory) { continuation.resume(it) } }
        if (error != null) throw ContentException("Event content in $directory not imported", error)
        logger.info("Event content imported from $directory")
    }
}
