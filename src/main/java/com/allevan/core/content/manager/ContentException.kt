package com.allevan.core.content.manager

/** A content that can't be fetched, processed or applied. */
open class ContentException(message: String, cause: Throwable? = null) : Exception(message, cause) {
    /** Another error, met while applying [content]. */
    class Wrapped(cause: Throwable, val content: Content) : ContentException("Applying $content failed", cause)
}
