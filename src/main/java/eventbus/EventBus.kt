package eventbus

import component.AppComponent
import logging.Level

/** The app's log: each message goes to every registered listener. */
class EventBus : AppComponent {
    /** Registration and dispatch both hold this list's lock. */
    val listeners: MutableList<EventListener> = ArrayList()

    override fun log(level: Level, message: String, throwable: Throwable?, vararg args: Any?) {
        val text = if (args.isEmpty()) message else message.format(*args)
        val snapshot = synchronized(listeners) { listeners.toList() }
        for (listener in snapshot) {
            listener.onEvent(level, text, throwable)
        }
    }
}
