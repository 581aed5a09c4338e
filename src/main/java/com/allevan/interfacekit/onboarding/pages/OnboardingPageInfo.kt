package com.allevan.interfacekit.onboarding.pages

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** One page of an onboarding flow, as content gives it: its id, its type and the type's parameters. */
@Serializable
data class OnboardingPageInfo(
    @JvmField val id: String,
    val key: OnboardingPageKey,
    val params: JsonElement = JsonObject(emptyMap()),
)
