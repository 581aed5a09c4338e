package com.allevan.core.recipe

import kotlinx.serialization.Serializable

/**
 * The app's core configuration from its content: the custom settings its features read by key
 * (for My ID: the membership and subscriber APIs and their keys; the id of the key requests are
 * signed with), and the app's settings (the sign-in environment).
 */
@Serializable
data class CoreConfiguration(val customConfig: Map<String, String> = emptyMap(), val appSettings: Map<String, String> = emptyMap())
