package com.allevan.core.remotestate

import kotlinx.serialization.json.JsonElement

/** A part of the user's state kept on a server: its key, its value, and whether it changed here since it was synced. */
open class RemoteStateEntry(val key: String, val value: JsonElement, val changedLocally: Boolean)
