package factories

import binding.BindingArgs
import di.DIContainer
import recipe.EventConfigurationHolder

/** Builds the event's configuration holder for the container (kind 1). */
class ConfigurationFactory(private val kind: Int) : (DIContainer, BindingArgs) -> Any {
    override fun invoke(container: DIContainer, args: BindingArgs): Any = when (kind) {
        1 -> EventConfigurationHolder()
        else -> error("No configuration of kind $kind")
    }
}
