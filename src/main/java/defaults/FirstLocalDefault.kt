package defaults

import elvetix.SearchScheduleActionSupplier

/** The default of the text style local (image.ImageLocalProviders.firstLocal): SearchScheduleActionSupplier's case of [kind]. */
class FirstLocalDefault(kind: Int) : () -> Any {
    private val supplier = SearchScheduleActionSupplier(kind)

    override fun invoke(): Any = supplier.a()
}
