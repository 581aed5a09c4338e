/*
 * The app's texts by key, from the content's translation files: content/translations/<language>.json
 * over the content's default language's file (for the keys it lacks), overlaid by
 * <language>-<REGION>.json when a region is known and such a file ships. As the
 * content's "translations" recipe, it checks a fetched content's files and reloads the texts once a
 * content update installed them; a content without translations takes it back to the app's own.
 */
package translation

import android.content.Context
import com.allevan.core.content.recipe.ContentRecipe
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.content.recipe.Resettable
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import storage.FileStorage

class TranslationStore(private val context: Context, private val defaultLanguage: () -> String, private val locale: () -> Locale) : ContentRecipe, Resettable {
    private val storage = FileStorage(context)

    @Volatile
    private var texts: Map<String, String> = emptyMap()

    /** The country whose regional texts overlay the language's, as an ISO code. */
    @Volatile
    var region: String? = null
        private set

    val language: String
        get() = locale().language

    fun text(key: String): String? = texts[key]

    fun updateRegion(country: String) {
        region = country.uppercase(Locale.ROOT)
        load()
    }

    fun load() {
        val language = locale().language
        val loaded = (read("${defaultLanguage()}.json") + read("$language.json")).toMutableMap()
        region?.let { loaded += read("$language-$it.json") }
        texts = loaded
    }

    override val key = ContentRecipeKey("translations")

    override suspend fun process(directory: File) {
        File(directory, key.name).listFiles().orEmpty().forEach { decode(it.readText()) }
    }

    override suspend fun apply() = load()

    override fun reset() {
        storage.directory("content/${key.name}").deleteRecursively()
        load()
    }

    private fun read(name: String): Map<String, String> {
        val text = try {
            storage.file("content/translations/$name").readText()
        } catch (missing: FileNotFoundException) {
            return emptyMap()
        }
        return decode(text)
    }

    private fun decode(text: String) = Json.parseToJsonElement(text).let { it as JsonObject }.mapValues { it.value.jsonPrimitive.content }
}
