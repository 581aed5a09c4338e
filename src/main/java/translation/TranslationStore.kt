/*
 * The app's texts by key, from the content's translation files: content/translations/<language>.json,
 * overlaid by <language>-<REGION>.json when a region is known and such a file ships.
 */
package translation

import android.content.Context
import java.io.FileNotFoundException
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class TranslationStore(private val context: Context, private val locale: () -> Locale) {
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
        val loaded = read("$language.json").toMutableMap()
        region?.let { loaded += read("$language-$it.json") }
        texts = loaded
    }

    private fun read(name: String): Map<String, String> {
        val text = try {
            context.assets.open("content/translations/$name").bufferedReader().use { it.readText() }
        } catch (missing: FileNotFoundException) {
            return emptyMap()
        }
        return Json.parseToJsonElement(text).let { it as JsonObject }.mapValues { it.value.jsonPrimitive.content }
    }
}
