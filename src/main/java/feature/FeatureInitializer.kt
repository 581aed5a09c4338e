/*
 * Adapts ScreenFeature to four abstract hooks: every screen call first decodes the raw JSON
 * parameters with decodeParams, then passes them to createFragment or redirectionHash.
 */
package feature

import androidx.fragment.app.Fragment
import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import kotlinx.serialization.json.JsonElement
import registry.ScreenFeature

/** A feature that decodes its parameters and builds its screen from them. */
abstract class FeatureInitializer : ScreenFeature {
    abstract fun key(): FeatureKey

    abstract fun decodeParams(params: JsonElement): Any?

    abstract fun createFragment(params: Any?): Fragment

    abstract fun redirectionHash(params: Any): RedirectionHash

    override fun featureKey(): FeatureKey = key()

    override fun createScreen(params: JsonElement): Fragment = createFragment(decodeParams(params))

    /**
     * A null from decodeParams makes this throw NullPointerException before redirectionHash runs.
     */
    override fun redirectionHashOf(params: JsonElement): RedirectionHash = redirectionHash(decodeParams(params)!!)
}
