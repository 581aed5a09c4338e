/*
 * The consent (OneTrust) configuration from the app's content, content/onetrust.json, decoded
 * with its recipe serializer. It holds null when the content has no such file, and consent then
 * stays off.
 */
package configuration

import android.content.res.AssetManager
import com.allevan.onetrust.recipe.OneTrustConfiguration
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json

class ConfigurationHolder(assets: AssetManager, json: Json) {
    @JvmField
    val configuration: StateFlow<OneTrustConfiguration?> = MutableStateFlow(read(assets, json))

    private fun read(assets: AssetManager, json: Json): OneTrustConfiguration? = try {
        val text = assets.open(PATH).bufferedReader().use { it.readText() }
        json.decodeFromString(OneTrustConfiguration.serializer(), text)
    } catch (e: FileNotFoundException) {
        null
    }

    companion object {
        const val PATH = "content/onetrust.json"
    }
}
