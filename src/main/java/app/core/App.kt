package app.core

import app.locale.LocaleManager
import app.settings.CommonUtils

/** The app container. */
val app: LocaleManager
    get() = CommonUtils.getApp()
