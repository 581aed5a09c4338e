package recipe

import android.content.Context
import app.injection.EventFileStore
import java.io.File

/** The event content that a tester put on the device, in the files directory's "event-override", taking the place of the app's. */
class EventRecipeOverride(context: Context, fileStore: EventFileStore, configurationHolder: EventConfigurationHolder) :
    EventRecipe(fileStore, configurationHolder) {
    val directory = File(context.filesDir, "event-override")

    val isPresent: Boolean
        get() = File(directory, CONFIGURATION).isFile
}
