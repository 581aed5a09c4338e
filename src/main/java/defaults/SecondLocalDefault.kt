package defaults

import elvetix.ScheduleReminderActionSupplier

/** The default of the colour local (image.ImageLocalProviders.secondLocal): ScheduleReminderActionSupplier's case of [kind]. */
class SecondLocalDefault(kind: Int) : () -> Any {
    private val supplier = ScheduleReminderActionSupplier(kind)

    override fun invoke(): Any = supplier.a()
}
