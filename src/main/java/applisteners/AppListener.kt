package applisteners

import listeners.BaseListener
import logging.Level

/** Warnings and errors, with their stack traces. */
class AppListener : BaseListener() {
    override fun accepts(level: Level) = level >= Level.WARN
}
