/*
 * The core configuration's part of the app's content, the file [name]: reading a file of it
 * updates the holder that the app's features read, and the content engine runs it as a recipe
 * (a fetched content's file is checked; the installed one is read into the holder).
 */
package app.core

import app.config.ConfigSource
import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.recipe.CoreConfiguration
import java.io.File
import kotlinx.serialization.json.Json

abstract class ConfigurationSource(private val holder: CoreConfiguration2) : ContentRecipe, ConfigSource {
    @JvmField
    protected val name = "coreConfiguration.json"

    override val key: ContentRecipeKey
        get() = ContentRecipeKey(name)

    /** Reads [file] into the holder. */
    open suspend fun prepareFile(file: File?) {
        holder.update(decode(file!!))
    }

    override suspend fun process(directory: File) {
        decode(File(directory, name))
    }

    /** Reads the installed file; subclasses say where it is. */
    override suspend fun apply() = prepareFile(null)

    private fun decode(file: File) = json.decodeFromString(CoreConfiguration.serializer(), file.readText())

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
