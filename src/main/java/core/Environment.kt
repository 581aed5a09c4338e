package core

import app.locale.LocaleManager
import app.settings.CommonUtils

/** What the app's screens run in: the app container, with its log and locale. */
object Environment {
    @JvmStatic
    fun current(): LocaleManager = CommonUtils.getApp()
}
