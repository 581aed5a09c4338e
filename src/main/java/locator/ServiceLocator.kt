package locator

import app.locale.LocaleManager
import app.settings.CommonUtils

/** The app container, as the event feature's classes reach it. */
object ServiceLocator {
    @JvmStatic
    fun getContainer(): LocaleManager = CommonUtils.getApp()

    @JvmStatic
    fun container(): LocaleManager = CommonUtils.getApp()
}
