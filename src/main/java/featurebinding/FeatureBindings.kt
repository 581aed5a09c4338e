/*
 * Forwards a feature binding to FeatureRegistry.register, casting the registrar first.
 */
package featurebinding

import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import registration.BindingRegistrar
import registration.Registrar
import registry.FeatureRegistry

/** registry.FeatureRegistry.register, as the event module calls it. */
object FeatureBindings {
    /**
     * The cast throws ClassCastException when the BindingRegistrar is not also a Registrar.
     */
    @JvmStatic
    fun bindFeature(registrar: BindingRegistrar, key: FeatureKey, factory: Function2<*, *, *>) =
        FeatureRegistry.register(registrar as Registrar, key, factory)
}
