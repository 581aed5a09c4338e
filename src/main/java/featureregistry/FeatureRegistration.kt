/*
 * Passes a feature key and its factory straight to FeatureRegistry.register, unchanged.
 */
package featureregistry

import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import registration.Registrar
import registry.FeatureRegistry

/** registry.FeatureRegistry.register, as the performers feature calls it. */
object FeatureRegistration {
    /**
     * JvmStatic lets Java code call it on the object's class.
     */
    @JvmStatic
    fun registerFeature(registrar: Registrar, key: FeatureKey, factory: Function2<*, *, *>) = FeatureRegistry.register(registrar, key, factory)
}
