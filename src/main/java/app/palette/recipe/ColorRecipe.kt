/*
 * Reads the shipped colour table from the app's assets once, on first access; its decode function
 * is also what ColorRecipeOverride uses to parse its own file.
 */
package app.palette.recipe

import android.content.Context
import app.supplier.ColorSerializer
import com.allevan.interfacekit.color.Color
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** The colours of the content that ships with the app: content/colors.json, {key: colour}. */
class ColorRecipe(private val context: Context, private val json: Json) {
    val colors: Map<String, Color> by lazy {
        // A missing asset, or JSON that is not a map of strings to colours, makes the first access
        // throw.
        decode(json, context.assets.open("content/colors.json").bufferedReader().use { it.readText() })
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun decode(json: Json, text: String): Map<String, Color> =
            json.decodeFromString(MapSerializer(String.serializer(), ColorSerializer.INSTANCE as KSerializer<Color>), text)
    }
}
