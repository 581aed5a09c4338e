package core

import app.settings.CommonUtils

/** The app container as the video onboarding page reaches it (le.c_2: g is a lookup, i the log). */
object ServiceLocator {
    @JvmStatic
    fun scope(): le.c_2 = CommonUtils.getApp()
}
