package logging

/** Log helpers that take an Android log priority (Log.DEBUG ... Log.ERROR) for the app's Logger. */
object LocaleListUtils {
    @JvmStatic
    fun log(logger: Logger, message: String, throwable: Throwable?, args: Array<Any?>, priority: Int) =
        logger.log(
            when {
                priority <= 3 -> Level.DEBUG
                priority == 4 -> Level.INFO
                priority == 5 -> Level.WARN
                else -> Level.ERROR
            },
            message, throwable, *args,
        )

    @JvmStatic
    fun err(logger: Logger, message: String) = logger.log(Level.ERROR, message, null)
}
