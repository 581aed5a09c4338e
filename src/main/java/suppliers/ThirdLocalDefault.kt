package suppliers

import app.settings.CommonUtils
import di.get
import favorites.FavoritesStore

/** The default of the localization local (image.ImageLocalProviders.thirdLocal): the app's localization service. */
class ThirdLocalDefault(private val kind: Int) : () -> Any {
    override fun invoke(): Any = CommonUtils.getApp().get<FavoritesStore>()
}
