package com.allevan.core.recipe

import kotlinx.serialization.Serializable

/**
 * The app's core configuration from its content: the custom settings its features read by key
 * (for My ID: the membership and subscriber APIs and their keys; the id of the key requests are
 * signed with), the app's settings (the sign-in environment), and how the content engine keeps
 * contents ([contentConfig]).
 */
@Serializable
data class CoreConfiguration(
    val customConfig: Map<String, String> = emptyMap(),
    val appSettings: Map<String, String> = emptyMap(),
    val contentConfig: ContentConfig? = null,
)

/** How many contents older than the latest one the app keeps ([keepPrevious]); the others are deleted. */
@Serializable
data class ContentConfig(val keepPrevious: Int = 0)
