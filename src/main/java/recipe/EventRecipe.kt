package recipe

import app.injection.EventFileStore
import com.allevan.event.recipe.EventConfiguration
import di.appContainer
import di.get
import java.io.File
import kotlinx.serialization.json.Json

/**
 * The event's part of the content: its configuration, then its schedule and performers, which the
 * file store imports into the event database.
 */
open class EventRecipe(private val fileStore: EventFileStore, private val configurationHolder: EventConfigurationHolder) {
    /** Told when an import of the event's files has ended, with the error that stopped it if one did. */
    fun interface Listener {
        fun onImported(error: Throwable?)
    }

    /** Handed the text of a file that the file store read. */
    fun interface Reader {
        fun read(text: String)
    }

    /** Applies the event content in [directory]. */
    fun apply(directory: File, listener: Listener) {
        fileStore.readFile(File(directory, CONFIGURATION)) { text ->
            configurationHolder.update(appContainer().get<Json>().decodeFromString(EventConfiguration.serializer(), text))
        }
        fileStore.importFiles(File(directory, SCHEDULE), File(directory, PERFORMERS), listener)
    }

    companion object {
        const val DIRECTORY = "content/event"
        const val CONFIGURATION = "configuration.json"
        const val SCHEDULE = "schedule.json"
        const val PERFORMERS = "performers.json"
    }
}
