@file:JvmName("AnalyticsKt")

package analytics

import di.DIContainer
import di.get
import events.AnalyticsEvent
import tracking.Tracker

/** Sends [event] to the container's tracker. */
fun track(container: DIContainer, event: AnalyticsEvent) = event.registerWith(container.get<Tracker>())
