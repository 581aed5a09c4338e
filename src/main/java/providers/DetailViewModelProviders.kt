package providers

import di.DIContainer
import di.get
import performers.viewmodel.PerformerDetailViewModel

/** Builds the event's detail view models for the container; kind 5 is the performer's. */
class DetailViewModelProviders(private val kind: Int) : We.p_2<Any?, Any?, Any?> {
    override fun p(receiver: Any?, argument: Any?): Any? {
        val c = receiver as DIContainer
        return when (kind) {
            5 -> PerformerDetailViewModel(c.get(), c.get(), c.get(), c.get("MySchedule"), c.get("MyActivities"), c.get("MyPerformers"), c.get(), c.get())
            else -> error("No view model of kind $kind")
        }
    }
}
