/*
 * Registers the inbox feature under InboxFeature.KEY; the factory ignores the container and args
 * and builds a new InboxFeature on each call.
 */
package inbox

import binding.BindingArgs
import di.DIContainer
import modules.Module
import registration.Registrar
import registry.FeatureRegistry

/** The inbox feature. */
class InboxModule : Module {
    override fun register(registrar: Registrar) {
        FeatureRegistry.register(registrar, InboxFeature.KEY) { _: DIContainer, _: BindingArgs -> InboxFeature() }
    }
}
