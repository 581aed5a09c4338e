package defaults

import image.BodyTextStyleFactory

/** The default of the text style local (image.ImageLocalProviders.firstLocal): every text in the small body style. */
class FirstLocalDefault(private val kind: Int) : () -> Any {
    override fun invoke(): Any = BodyTextStyleFactory()
}
