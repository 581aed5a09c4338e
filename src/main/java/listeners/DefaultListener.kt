package listeners

import logging.Level

/** Debug and info messages. */
class DefaultListener : BaseListener() {
    override fun accepts(level: Level) = level < Level.WARN
}
