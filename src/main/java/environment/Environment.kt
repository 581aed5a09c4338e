package environment

import di.DIContainer
import di.appContainer
import logging.Level

/** The app's services as the map screen reaches them. */
class Environment(private val container: DIContainer) {
    fun logger() = Log(container)

    class Log(private val container: DIContainer) {
        fun error(message: String, throwable: Throwable? = null) = container.logger.log(Level.ERROR, message, throwable)
    }

    companion object {
        fun current() = Environment(appContainer())
    }
}
