package listeners

import android.util.Log
import eventbus.EventListener
import logging.Level

/** Writes the messages of the levels it accepts to Logcat under the app's tag. */
abstract class BaseListener : EventListener {
    abstract fun accepts(level: Level): Boolean

    override fun onEvent(level: Level, message: String, throwable: Throwable?) {
        if (!accepts(level)) return
        val priority = when (level) {
            Level.DEBUG -> Log.DEBUG
            Level.INFO -> Log.INFO
            Level.WARN -> Log.WARN
            Level.ERROR -> Log.ERROR
        }
        val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, "Kiba", text)
    }
}
