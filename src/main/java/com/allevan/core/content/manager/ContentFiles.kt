/*
 * Where a content that the app keeps lies: FileStorage's contents/<key> ("s3v12_4"), holding the
 * content's files, its record (content.json) and its history of states (state.json).
 */
package com.allevan.core.content.manager

import app.settings.ContentKeyFormatter
import java.io.File
import kotlinx.serialization.json.Json
import storage.FileStorage

private val json = Json { ignoreUnknownKeys = true }

internal fun FileStorage.contentDirectory(content: Content): File = directory("contents/${ContentKeyFormatter.formatContentKey(content)}")

internal fun File.readContent(): Content? =
    File(this, "content.json").takeIf { it.isFile }?.let { json.decodeFromString(Content.serializer(), it.readText()) }

internal fun File.writeContent(content: Content) = File(this, "content.json").writeText(json.encodeToString(Content.serializer(), content))

internal fun File.history(): StateHistory =
    File(this, "state.json").takeIf { it.isFile }?.let { json.decodeFromString(StateHistory.serializer(), it.readText()) } ?: StateHistory()

/** Adds [state] to the history, as the content's current state. */
internal fun File.record(state: State) =
    File(this, "state.json").writeText(json.encodeToString(StateHistory.serializer(), StateHistory(history().states + state)))
