package iplocation

import binding.BindingArgs
import di.DIContainer
import di.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The IPLocationProvider binding's factory ([kind] 0, its one body): the lookup runs in the background. */
class IPLocationProviderFactory(@Suppress("unused") private val kind: Int) : Function2<DIContainer, BindingArgs, IPLocationProvider> {
    override fun invoke(container: DIContainer, args: BindingArgs) =
        IPLocationProvider(container.get("recipe"), container.get(), CoroutineScope(SupervisorJob() + Dispatchers.IO))
}
