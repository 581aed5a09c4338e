package geomap

import androidx.fragment.app.Fragment
import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import di.DIContainer
import registry.FeatureRegistry

/** The screen of a feature, for the map to show in its sheet; null when the app has no such feature. */
class FeatureFragmentFactory(private val container: DIContainer) {
    fun create(info: FeatureInfo): Fragment? = FeatureRegistry.createFragment(container, info)
}
