package services

import di.DIContainer
import di.get
import favorites.FavoritesStore
import localization.LocalizationService

object Services {
    /** The app's localization service. */
    @JvmStatic
    fun localizationService(container: DIContainer): LocalizationService = container.get<FavoritesStore>()
}
