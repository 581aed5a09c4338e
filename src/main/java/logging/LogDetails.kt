package logging

/** Logs [message] as an error, with what went wrong ([details], a throwable or any other value). */
fun Logger.log(message: String, details: Any?) =
    log(Level.ERROR, if (details == null || details is Throwable) message else "$message: $details", details as? Throwable)
