package eventbus

import logging.Level

/** Receives every message written to the EventBus. */
interface EventListener {
    fun onEvent(level: Level, message: String, throwable: Throwable?)
}
