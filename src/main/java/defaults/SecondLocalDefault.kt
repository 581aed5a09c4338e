package defaults

import image.ZeroLongProvider

/** The default of the colour local (image.ImageLocalProviders.secondLocal): no colour, so texts keep their own. */
class SecondLocalDefault(private val kind: Int) : () -> Any {
    override fun invoke(): Any = ZeroLongProvider.INSTANCE
}
