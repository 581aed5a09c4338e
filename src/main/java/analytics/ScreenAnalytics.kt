package analytics

import analytics.screen.ScreenViewEvent
import events.ParameterKey
import tracking.TrackedScreen

/** A screen view (analytics.screen.ScreenViewEvent) under the name the video onboarding page uses. */
@Suppress("UNCHECKED_CAST")
class ScreenAnalytics(screen: TrackedScreen, parameters: Map<*, *>) : ScreenViewEvent(screen, parameters as Map<ParameterKey, String>)
