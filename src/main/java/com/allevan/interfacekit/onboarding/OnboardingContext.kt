package com.allevan.interfacekit.onboarding

/** The onboarding flow an onboarding page is shown in, as its host keeps it (host.OnboardingHost). */
interface OnboardingContext
