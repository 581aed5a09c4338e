package registry

import androidx.fragment.app.Fragment
import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import kotlinx.serialization.json.JsonElement

/**
 * What the feature registry holds under a FeatureKey: the class that builds the feature's screen
 * from its parameters. Each feature base class of the app implements it.
 */
interface ScreenFeature {
    fun featureKey(): FeatureKey

    fun createScreen(params: JsonElement): Fragment?

    fun redirectionHashOf(params: JsonElement): RedirectionHash
}
