package logging

/** Logging.log under the name the activities feature calls. */
object Logs {
    @JvmStatic
    fun error(logger: Logger, message: String, throwable: Throwable?, args: Array<Any?>, mask: Int) = Logging.log(logger, message, throwable, args, mask)
}
