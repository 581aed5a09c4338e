package registry

import androidx.fragment.app.Fragment
import binding.BindingArgs
import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import di.DIContainer
import kinds.BindingKind
import registration.Registrar

/** The app's screen features, bound in the container under their FeatureKey. */
object FeatureRegistry {
    /** [factory] builds the feature: (container, BindingArgs) -> ScreenFeature. */
    @JvmStatic
    fun register(registrar: Registrar, key: FeatureKey, factory: Function2<*, *, *>) {
        registrar.bind(ScreenFeature::class, BindingKind.PROVIDER, key, factory)
    }

    /** The feature's screen, or null when no feature is registered under its key. */
    fun createFragment(container: DIContainer, info: FeatureInfo): Fragment? {
        val lookup = container.get(ScreenFeature::class, info.key, BindingArgs())
        return if (lookup.found) (lookup.value as ScreenFeature).createScreen(info.params) else null
    }
}
