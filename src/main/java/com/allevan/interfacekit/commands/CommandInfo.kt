package com.allevan.interfacekit.commands

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** A command that a route executes: its name and parameters. */
@Serializable
data class CommandInfo(val name: String, val params: JsonElement = JsonObject(emptyMap()))
