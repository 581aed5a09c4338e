package logging

/** Logs an error, as the event feature's decoders report one (the mask marks the arguments left out). */
object Logging {
    @JvmStatic
    fun log(logger: Logger, message: String, throwable: Throwable?, args: Array<Any?>, mask: Int) = logger.log(Level.ERROR, message, throwable, *args)
}
