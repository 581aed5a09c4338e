package iplocation

import android.content.Context
import com.allevan.app.R
import di.appContainer
import di.get

/** Where the IP-location server is: the app's string resource ip_location_url. */
class IPLocationConfigurationHolder {
    val serviceUrl: String by lazy { appContainer().get<Context>().getString(R.string.ip_location_url) }
}
