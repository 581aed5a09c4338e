package common

import android.content.Context
import android.content.res.Configuration
import di.appContainer
import di.get

object Theme {
    /** Whether the app shows its dark theme, which follows the device's night mode. */
    @JvmStatic
    fun isDarkMode(): Boolean =
        appContainer().get<Context>().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
