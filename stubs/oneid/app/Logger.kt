/*
 * Stand-in for the identity SDK's log (the SDK is not served on Maven Central): messages at or
 * above its level go to the Android log under "OneID-<tag>".
 */
package app.logging

import android.util.Log
import com.evtetec.id.android.OneID

class Logger {
    @Volatile
    private var level = OneID.LogLevel.INFO

    fun setLevel(level: OneID.LogLevel) {
        this.level = level
    }

    @JvmOverloads
    fun debug(tag: String, message: String, throwable: Throwable? = null) = write(OneID.LogLevel.DEBUG, tag, message, throwable)

    fun d(tag: String, message: String, throwable: Throwable?) = debug(tag, message, throwable)

    @JvmOverloads
    fun info(tag: String, message: String, throwable: Throwable? = null) = write(OneID.LogLevel.INFO, tag, message, throwable)

    @JvmOverloads
    fun warn(tag: String, message: String, throwable: Throwable? = null) = write(OneID.LogLevel.WARN, tag, message, throwable)

    fun warning(tag: String, message: String, throwable: Throwable?) = warn(tag, message, throwable)

    @JvmOverloads
    fun error(tag: String, message: String, throwable: Throwable? = null) = write(OneID.LogLevel.ERROR, tag, message, throwable)

    fun log(tag: String, message: String, throwable: Throwable?) = info(tag, message, throwable)

    private fun write(at: OneID.LogLevel, tag: String, message: String, throwable: Throwable?) {
        if (at < level) return
        val priority = when (at) {
            OneID.LogLevel.DEBUG -> Log.DEBUG
            OneID.LogLevel.INFO -> Log.INFO
            OneID.LogLevel.WARN -> Log.WARN
            else -> Log.ERROR
        }
        Log.println(priority, "OneID-$tag", if (throwable == null) message else "$message\n${Log.getStackTraceString(throwable)}")
    }
}
