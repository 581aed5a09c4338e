package com.allevan.core.remotestate

import kotlinx.serialization.json.JsonElement

/** A value the app publishes as its remote state. */
data class RemoteStateValue(val element: JsonElement)
