package logging

import content.ContentRepository

/** A log that drops every message. */
class NoOpLogger : ContentRepository {
    override fun log(level: Level, message: String, throwable: Throwable?, vararg args: Any?) = Unit
}
