package registration

import app.settings.LocalStorageNode
import config.RegistrationConfig
import kotlinx.coroutines.flow.StateFlow
import settings.ThuziStorage
import settings.thuziStorage

/**
 * The attendee's registration with the event: its configuration (MyIdModule hands in the content's
 * content/registration.json; the token exchange reads it as nullable), and the registration's
 * preferences, where the token exchange keeps the credentials it was handed.
 */
class RegistrationManager(val configuration: StateFlow<RegistrationConfig?>, val preferences: LocalStorageNode)

/** The registration under the name the token exchange gives it. */
typealias RegistrationStore = RegistrationManager

/** The registration's session kept in [store]: the attendee and the token the registration gave them. */
fun registrationSession(store: LocalStorageNode): ThuziStorage = store.thuziStorage()
