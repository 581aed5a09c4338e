package identity

import android.content.Context

/** The app's id as its requests name it: its application id. */
class AppIdProvider(private val context: Context) {
    fun getAppId(): String = context.packageName
}
