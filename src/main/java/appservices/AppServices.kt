package appservices

import android.content.Context
import android.content.res.Resources
import di.appContainer
import di.get

/** The app's services that its views reach without a context of their own. */
object AppServices {
    @JvmStatic
    fun colorResources(): Resources = appContainer().get<Context>().resources
}
