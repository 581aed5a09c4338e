package com.allevan.interfacekit.onboarding.pages

import kotlinx.serialization.Serializable

/** The type of an onboarding page, as content names it. */
@Serializable
data class OnboardingPageKey(val name: String, val version: Int)
