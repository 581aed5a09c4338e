package com.allevan.interfacekit.widgets.initializer

import di.appContainer
import di.get
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** A widget's parameters, decoded from its content with the app's Json. */
internal fun <T> JsonElement.decodeAs(serializer: KSerializer<T>): T = appContainer().get<Json>().decodeFromJsonElement(serializer, this)
