package logging

enum class Level { DEBUG, INFO, WARN, ERROR }

/** The app's log. Messages with arguments are formatted with String.format. */
interface Logger {
    fun log(level: Level, message: String, throwable: Throwable?, vararg args: Any?)
}
