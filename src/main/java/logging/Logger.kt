/*
 * Log levels and the single log entry point, with extension shortcuts that each fix a level and
 * pass no format arguments; only warn and error can carry a throwable.
 */
package logging

enum class Level { DEBUG, INFO, WARN, ERROR }

/** The app's log. Messages with arguments are formatted with String.format. */
interface Logger {
    fun log(level: Level, message: String, throwable: Throwable?, vararg args: Any?)
}

fun Logger.debug(message: String) = log(Level.DEBUG, message, null)

fun Logger.info(message: String) = log(Level.INFO, message, null)

fun Logger.warn(message: String, throwable: Throwable? = null) = log(Level.WARN, message, throwable)

fun Logger.error(message: String, throwable: Throwable? = null) = log(Level.ERROR, message, throwable)

fun Logger.logError(message: String) = log(Level.ERROR, message, null)
