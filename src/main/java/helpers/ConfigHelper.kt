package helpers

import A0.Analytics
import com.allevan.core.content.initialcontent.RunConfiguration
import di.DIContainer
import di.get
import events.AnalyticsEvent

/** The app's configuration and its analytics, as the widgets reach them. */
object ConfigHelper {
    @JvmStatic
    fun track(container: DIContainer, event: AnalyticsEvent) = Analytics.track(container, event)

    /** The configuration the app runs with, from its content. */
    @JvmStatic
    fun defaultConfig(container: DIContainer): RunConfiguration.Config = container.get<RunConfiguration>().config
}
