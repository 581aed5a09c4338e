package settings

import app.settings.LocalStorageContainer
import app.settings.LocalStorageKey
import app.settings.LocalStorageNode
import app.settings.LocalStorageProperty
import app.settings.LocalStoragePropertyDelegate
import java.util.function.Supplier

/**
 * The event registration's credentials ("thuzi" under a node of the app's local storage), as the
 * token exchange saved them: the registration's token, its expiration, the attendee and the
 * attendee's QR code, which is their credential.
 */
class ThuziStorage(private val parent: LocalStorageNode) : LocalStorageNode {
    private val path = parent.getPath().child("thuzi")

    override fun getPath() = path

    override fun getParent(): LocalStorageNode = parent

    override fun getContainer() = parent.getContainer()

    private fun string(name: String): LocalStorageProperty<String?> = LocalStoragePropertyDelegate<String?>(
        { key: LocalStorageKey, container: LocalStorageContainer -> { container.getString(key) } },
        { key: LocalStorageKey, container: LocalStorageContainer -> { value: Any? -> container.putString(key, value as String?) } },
        null,
        { _: Any?, _: Any?, value: Any? -> value },
    ).getValue(this, name)

    val authToken = string("authToken")
    val expiration = string("expiration")
    val attendeeId = string("attendeeId")
    val qrCode = string("qrCode")

    /** The registration's token under the name the credential request reads it by. */
    val accessToken: LocalStorageProperty<String?>
        get() = authToken

    /** The attendee's credential: their QR code. */
    val credentialId: LocalStorageProperty<String?>
        get() = qrCode

    /** The registration as the stored credentials make it up: the attendee, and what else was handed out. */
    val thuziState = Supplier {
        ThuziState(Registration(attendeeId.get()), listOfNotNull(expiration.get()?.let { "expiration" to it }, qrCode.get()?.let { "qrCode" to it }).toMap())
    }

    class ThuziState(val registration: Registration, val attributes: Map<String, String>)

    class Registration(val id: String?)
}

/** The event registration's credentials kept under this node. */
fun LocalStorageNode.thuziStorage() = ThuziStorage(this)
