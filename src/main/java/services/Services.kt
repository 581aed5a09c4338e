package services

import di.DIContainer
import di.get
import events.AnalyticsEvent
import favorites.FavoritesStore
import localization.LocalizationService
import tracking.AnalyticsTracker

/** The app's services as Java calls them from the container. */
object Services {
    /** The app's localization service. */
    @JvmStatic
    fun localizationService(container: DIContainer): LocalizationService = container.get<FavoritesStore>()

    @JvmStatic
    fun track(container: DIContainer, event: AnalyticsEvent) = container.get<AnalyticsTracker>().track(event)
}
