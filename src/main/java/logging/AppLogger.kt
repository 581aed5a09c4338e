package logging

/** The app's log under the name the token exchange gives it, reporting failures with error. */
interface AppLogger : Logger {
    fun error(message: String, throwable: Throwable?) = log(Level.ERROR, message, throwable)
}
