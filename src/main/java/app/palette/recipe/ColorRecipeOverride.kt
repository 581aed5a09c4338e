package app.palette.recipe

import android.content.Context
import com.allevan.interfacekit.color.Color
import java.io.File
import kotlinx.serialization.json.Json

/**
 * The colours of content that replaced the shipped content on the device, in the app's files
 * (content/colors.json, as ColorRecipe reads it); none when there is no such file.
 */
class ColorRecipeOverride(private val context: Context, private val json: Json) {
    val colors: Map<String, Color> by lazy {
        val file = File(context.filesDir, "content/colors.json")
        if (file.exists()) ColorRecipe.decode(json, file.readText()) else emptyMap()
    }
}
