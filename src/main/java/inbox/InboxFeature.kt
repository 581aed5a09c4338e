/*
 * Ties the inbox feature key to its screen. decodeParams turns the content's JSON into InboxData
 * with the app's Json, and createFragment copies that data into InboxLayoutData for a new
 * InboxFragment. createFragment therefore expects the object that decodeParams returned.
 */
package inbox

import com.allevan.interfacekit.inbox.InboxData
import com.allevan.interfacekit.inbox.InboxLayoutData
import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import di.appContainer
import di.get
import feature.FeatureInitializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import qc.FragmentArgs

/** The inbox screen, InboxFragment, from InboxData. */
class InboxFeature : FeatureInitializer() {
    override fun key() = KEY

    override fun decodeParams(params: JsonElement): InboxData = appContainer().get<Json>().decodeFromJsonElement(InboxData.serializer(), params)

    /**
     * The cast throws ClassCastException for anything but InboxData.
     */
    override fun createFragment(params: Any?) = (params as InboxData).let {
        InboxFragment(FragmentArgs(InboxLayoutData(it.statusBarColor, it.topBar, it.inboxApiUrl, it.emptyStateImage, it.timezone, it.analytics, redirectionHash(it))))
    }

    /**
     * params is ignored, so every inbox screen gets the same hash, built from KEY alone.
     */
    override fun redirectionHash(params: Any) = RedirectionHash(KEY)

    companion object {
        val KEY = FeatureKey("InterfaceKit.Inbox", 1)
    }
}
