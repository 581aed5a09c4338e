package com.allevan.core.remotestate

import kotlinx.serialization.json.JsonElement
import remote.RemoteStateInteractor

/** A part of the user's state kept on a server: its key, its value, and whether it changed here since it was synced. */
open class RemoteStateEntry(val key: String, val value: JsonElement, val changedLocally: Boolean) {
    /** Whom an entry is kept for: the project, that is this app's event. */
    enum class Scope { PROJECT }
}

/** Sets the entry [key] of [scope] to [value]. */
fun RemoteStateInteractor.setEntry(key: String, value: JsonElement, scope: RemoteStateEntry.Scope, changedLocally: Boolean) =
    set(scope, RemoteStateEntry(key, value, changedLocally))
