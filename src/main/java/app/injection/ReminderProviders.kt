package app.injection

import binding.BindingArgs
import di.DIContainer
import di.get
import reminders.ScheduledReminders

/** Builds the reminders' bindings for the container; kind 0 is the saved items' reminders. */
class ReminderProviders(private val kind: Int) : (DIContainer, BindingArgs) -> Any {
    override fun invoke(container: DIContainer, args: BindingArgs): Any = when (kind) {
        0 -> ScheduledReminders(container.get(), container.get("MySchedule"))
        else -> error("No reminder binding of kind $kind")
    }
}
