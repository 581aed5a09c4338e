package com.allevan.core.recipe

import kotlinx.serialization.Serializable

/**
 * The app's core configuration from its content: the custom settings its features read by key
 * (for My ID: the membership and subscriber APIs, their keys and the sign-in environment).
 */
@Serializable
data class CoreConfiguration(val customConfig: Map<String, String> = emptyMap())
