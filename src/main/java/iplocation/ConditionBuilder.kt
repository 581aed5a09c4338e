package iplocation

import com.allevan.core.services.iplocation.IPLocationRestrictedAreaCondition
import di.DIContainer
import di.get

/** The restricted-area condition's factory ([kind] 0, its one body), over the app's IPLocationProvider. */
class ConditionBuilder(@Suppress("unused") private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(container: Any?, args: Any?): Any = IPLocationRestrictedAreaCondition((container as DIContainer).get<IPLocationProvider>())
}
