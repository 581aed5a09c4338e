package app.settings

import android.content.Context
import com.allevan.core.content.initialcontent.RunConfiguration
import device.DeviceInfo
import di.LazyInstance
import settings.PreferenceStore

/**
 * What the debug info shows of the app: its version, the device, the key of its content and the
 * content waiting to be applied (read by the providers of this package), and the values of its local
 * storage (the installation's id, the user's login e-mail for a ticketing provider).
 */
class AppInfo(
    @JvmField val context: Context,
    @JvmField val deviceInfo: DeviceInfo,
    @JvmField val preferenceStore: LazyInstance<PreferenceStore>,
    @JvmField val runConfigurationContent: RunConfiguration.Content,
    private val appConfig: Lazy<AppConfig>,
) {
    private val version by lazy(ActionRunner(this, 0))
    private val device by lazy(VersionInfoProvider(this))
    private val contentKey by lazy(TimelineRefreshRunner(this, 0))

    /**
     * The value of a debug info entry: of type "app", the version, device, content or
     * pendingContent; of type "installation", the installationId; of type "user", the e-mail kept
     * for the ticketing provider of that key. Null for another.
     */
    fun value(type: String, key: String): String? = when (type) {
        "app" -> when (key) {
            "version" -> version
            "device" -> device
            "content" -> contentKey
            "pendingContent" -> ContentVersionProvider(this).a()
            else -> null
        }?.toString()
        "installation" -> if (key == "installationId") appConfig.value.installation.getInstallationId2().get() else null
        "user" -> appConfig.value.userStorage.value.getEmail2().get()[key]
        else -> null
    }
}
