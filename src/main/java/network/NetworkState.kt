package network

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device is online now. */
open class NetworkState(private val context: Context) {
    fun isOnline(): Boolean = context.getSystemService(ConnectivityManager::class.java)?.activeNetwork != null
}
